/*
 * A Dagger module with no members of its own. Everything it offers comes from
 * AbstractBuildersFragmentModule.
 */
package com.ixvelor.mycoachclassic.di;

import dagger.Module;

@Module
public abstract class BuildersFragmentModule extends AbstractBuildersFragmentModule {

}
