/*
 * Gives GameScoutingSubstitutionDetailFragment_ its own Dagger subcomponent carrying
 * ViewModelModule. Declaring the subcomponent on this @Module makes it buildable by a parent
 * component that includes the module.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingSubstitutionDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingSubstitutionDetailFragment.GameScoutingSubstitutionDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingSubstitutionDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingSubstitutionDetailFragment_Subcomponent extends AndroidInjector<GameScoutingSubstitutionDetailFragment_> {
    /**
     * Called with each fragment instance to be injected; returns the AndroidInjector that fills
     * that instance's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingSubstitutionDetailFragment_> {}
  }
}
