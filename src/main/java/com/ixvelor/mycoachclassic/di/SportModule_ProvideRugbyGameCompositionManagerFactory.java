/*
 * Supplies RugbyGameCompositionManager values to Dagger by pairing a SportModule instance with a
 * Context provider. Each get() resolves the Context and calls the module method through the static
 * helper.
 */
package com.ixvelor.mycoachclassic.di;

import android.content.Context;

import com.ixvelor.mycoachclassic.helpers.manager.RugbyGameCompositionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportModule_ProvideRugbyGameCompositionManagerFactory
    implements Factory<RugbyGameCompositionManager> {
  public final SportModule module;

  public final Provider<Context> contextProvider;

  public SportModule_ProvideRugbyGameCompositionManagerFactory(
      SportModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RugbyGameCompositionManager get() {
    // The Context is fetched on each call and the module builds a new manager each time, so two
    // get() calls yield two distinct objects.
    return provideRugbyGameCompositionManager(module, contextProvider.get());
  }

  public static SportModule_ProvideRugbyGameCompositionManagerFactory create(
      SportModule module, Provider<Context> contextProvider) {
    return new SportModule_ProvideRugbyGameCompositionManagerFactory(module, contextProvider);
  }

  public static RugbyGameCompositionManager provideRugbyGameCompositionManager(
      SportModule instance, Context context) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of handing null to consumers, since the binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideRugbyGameCompositionManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
