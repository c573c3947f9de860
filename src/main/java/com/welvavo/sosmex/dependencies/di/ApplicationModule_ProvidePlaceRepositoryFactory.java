/*
 * Dagger Factory that supplies PlacesRepository instances by calling
 * ApplicationModule.providePlaceRepository with a Context taken from contextProvider. create and
 * the constructor build the same factory, and the static method lets a caller that already holds
 * the module and a Context get the value directly.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.db.PlacesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePlaceRepositoryFactory implements Factory<PlacesRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePlaceRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesRepository get() {
    // Nothing is cached here: each get fetches a Context and calls the module again.
    return providePlaceRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePlaceRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePlaceRepositoryFactory(module, contextProvider);
  }

  public static PlacesRepository providePlaceRepository(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceRepository(context));
  }
}
