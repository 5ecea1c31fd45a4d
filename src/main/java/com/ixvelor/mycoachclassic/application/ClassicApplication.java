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
        // An error that no subscriber can take (one that comes after a dispose) ends here rather
        // than crashing the app.
        RxJavaPlugins.setErrorHandler(ErrorRxBean_.getInstance_(this)::handleError);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
