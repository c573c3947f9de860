/*
 * Produces the LocationBarrierManager for injection by passing a Context from its provider to the
 * module's provideLocationBarrierManager. create builds the factory, and the static method serves
 * callers with a Context in hand.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.location.LocationBarrierManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocationBarrierManagerFactory implements Factory<LocationBarrierManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocationBarrierManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationBarrierManager get() {
    // Every call fetches the Context again and asks the module for the manager anew.
    return provideLocationBarrierManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocationBarrierManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocationBarrierManagerFactory(module, contextProvider);
  }

  public static LocationBarrierManager provideLocationBarrierManager(ApplicationModule instance,
      Context context) {
    // A null return from the module raises an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationBarrierManager(context));
  }
}
