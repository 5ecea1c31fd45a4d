/*
 * Registers a Dagger subcomponent that injects GameAddActionFragment_ instances. ViewModelModule
 * is installed in it, so the fragment's dependencies come from that module and the parent
 * component.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.fragment.GameAddActionFragment_;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = BuildersFragmentModule_BindGameAddActionFragment.GameAddActionFragment_Subcomponent.class)
public abstract class BuildersFragmentModule_BindGameAddActionFragment {
  @Subcomponent(
      modules = ViewModelModule.class
  )
  public interface GameAddActionFragment_Subcomponent extends AndroidInjector<GameAddActionFragment_> {
    /**
     * Dagger calls this factory with each fragment instance it injects and gets back an injector
     * for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GameAddActionFragment_> {}
  }
}
