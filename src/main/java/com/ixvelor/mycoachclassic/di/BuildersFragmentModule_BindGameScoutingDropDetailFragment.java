/*
 * Declares the subcomponent through which Dagger injects GameScoutingDropDetailFragment_. Naming
 * it in @Module(subcomponents) makes its factory reachable from a parent component that includes
 * this module.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingDropDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingDropDetailFragment.GameScoutingDropDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingDropDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingDropDetailFragment_Subcomponent extends AndroidInjector<GameScoutingDropDetailFragment_> {
    /**
     * Creates an AndroidInjector for one fragment instance, backed by ViewModelModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingDropDetailFragment_> {}
  }
}
