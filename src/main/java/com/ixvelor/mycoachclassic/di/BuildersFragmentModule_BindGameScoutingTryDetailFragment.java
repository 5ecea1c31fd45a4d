/*
 * Declares the Dagger subcomponent that injects GameScoutingTryDetailFragment_, with
 * ViewModelModule installed. A parent component including this module can then create it.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingTryDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingTryDetailFragment.GameScoutingTryDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingTryDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingTryDetailFragment_Subcomponent extends AndroidInjector<GameScoutingTryDetailFragment_> {
    /**
     * Takes the fragment instance and yields an AndroidInjector for it, backed by ViewModelModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingTryDetailFragment_> {}
  }
}
