package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.view.activity.LoginActivity_;
import com.ixvelor.mycoachclassic.view.activity.MainActivity_;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One injector for each activity; the login screen's with the view model bindings.
 */
@Module
public abstract class BuildersActivityModule {

    @ContributesAndroidInjector
    abstract MainActivity_ bindMainActivity();

    @ContributesAndroidInjector(modules = ViewModelModule.class)
    abstract LoginActivity_ bindLoginActivity();
}
