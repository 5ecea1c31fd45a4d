/*
 * Provides a new RugbyGameCompositionManagerImpl, built on the injected Context, on every request
 * because the binding has no scope annotation.
 */
package com.ixvelor.mycoachclassic.di;

import android.content.Context;

import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;
import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManagerImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SportModule {
    @Provides
    public RugbyGameCompositionManager provideRugbyGameCompositionManager(Context context) {
        return new RugbyGameCompositionManagerImpl(context);
    }
}
