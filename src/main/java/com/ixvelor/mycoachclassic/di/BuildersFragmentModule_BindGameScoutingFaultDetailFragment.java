/*
 * Ties GameScoutingFaultDetailFragment_ to its own Dagger subcomponent. ViewModelModule is
 * installed there, and the subcomponent is listed on this module so that a parent component can
 * create it.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameScoutingFaultDetailFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameScoutingFaultDetailFragment.GameScoutingFaultDetailFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameScoutingFaultDetailFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameScoutingFaultDetailFragment_Subcomponent extends AndroidInjector<GameScoutingFaultDetailFragment_> {
    /**
     * Receives the fragment being injected and produces the AndroidInjector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameScoutingFaultDetailFragment_> {}
  }
}
