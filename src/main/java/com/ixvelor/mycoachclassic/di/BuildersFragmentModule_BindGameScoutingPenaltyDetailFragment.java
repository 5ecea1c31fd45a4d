/*
 * Ties GameScoutingPenaltyDetailFragment_ to a dedicated Dagger subcomponent that includes
 * ViewModelModule. Listing it on this @Module lets a parent component that installs the module
 * build it on demand.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingPenaltyDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingPenaltyDetailFragment.GameScoutingPenaltyDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingPenaltyDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingPenaltyDetailFragment_Subcomponent extends AndroidInjector<GameScoutingPenaltyDetailFragment_> {
    /**
     * Receives the fragment instance and returns the AndroidInjector that sets its injected
     * members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingPenaltyDetailFragment_> {}
  }
}
