package com.ixvelor.mycoachclassic.application;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ixvelor.mycoachclassic.bean.ErrorRxBean_;
import com.ixvelor.mycoachclassic.di.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.plugins.RxJavaPlugins;

import javax.inject.Inject;

/**
 * Sets up Firebase (options from the string resources) and builds the injection graph at start;
 * the screens inject themselves from it.
 */
public class ClassicApplication extends Application implements HasAndroidInjector {

    @Inject public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        DaggerApplicationComponent.factory().create(this).inject(this);
        // The screens handle a stream's error in doOnError and subscribe without onError: the
        // error then ends here rather than crashing the app.
        RxJavaPlugins.setErrorHandler(ErrorRxBean_.getInstance_(this)::handleError);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
