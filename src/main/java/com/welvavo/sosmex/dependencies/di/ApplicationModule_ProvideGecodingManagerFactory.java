/*
 * Produces the GeocodingManager for injection by handing a Context from its provider to the
 * module's provideGecodingManager.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.location.GeocodingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGecodingManagerFactory implements Factory<GeocodingManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideGecodingManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeocodingManager get() {
    // Each get resolves the Context and calls the module again, and results are not cached here.
    return provideGecodingManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideGecodingManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    // create only stores the module and the provider. No Context is resolved until get runs.
    return new ApplicationModule_ProvideGecodingManagerFactory(module, contextProvider);
  }

  public static GeocodingManager provideGecodingManager(ApplicationModule instance,
      Context context) {
    // A null from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideGecodingManager(context));
  }
}
