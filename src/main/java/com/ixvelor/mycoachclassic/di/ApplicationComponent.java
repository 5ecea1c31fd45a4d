/*
 * The root Dagger graph, singleton scoped, which injects ClassicApplication.
 * AndroidSupportInjectionModule supplies the injector maps that support fragments use.
 */
package com.ixvelor.mycoachclassic.di;

import com.ixvelor.mycoachclassic.application.ClassicApplication;
import com.ixvelor.sdk.core.di.StandInSdkModule;

import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The app's graph: its modules and the SDK's.
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        AppModule.class,
        AppInfosModule.class,
        ClientModule.class,
        FeatureToggleModule.class,
        SportModule.class,
        CalendarSdkParamsClientSpecificModule.class,
        BuildersFragmentModule.class,
        BuildersActivityModule.class,
        StandInSdkModule.class
})
public interface ApplicationComponent extends AndroidInjector<ClassicApplication> {

    // create takes the application as a bound instance. ClassicApplication calls
    // factory().create(this).inject(this) in onCreate.
    @Component.Factory
    interface Factory extends AndroidInjector.Factory<ClassicApplication> {
    }
}
