/*
 * Declares the subcomponent through which Dagger injects GameScoutingCardDetailFragment_. Listing
 * it in the @Module annotation lets any parent component that includes this module build it.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingCardDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingCardDetailFragment.GameScoutingCardDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingCardDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingCardDetailFragment_Subcomponent extends AndroidInjector<GameScoutingCardDetailFragment_> {
    /**
     * Takes the fragment instance and returns an AndroidInjector bound to it, with ViewModelModule
     * bindings available.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingCardDetailFragment_> {}
  }
}
