/*
 * Dagger Factory for SharedPreferencesContract: get fetches a Context and passes it to
 * ApplicationModule.provideSharedAppPreferences, whose result is returned after a null check.
 * ApplicationModule_ProvideSharedAppRepositoryFactory takes a provider of this same type.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.kmmsharedmodule.preferences.SharedPreferencesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedAppPreferencesFactory implements Factory<SharedPreferencesContract> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedAppPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesContract get() {
    // No value is cached: every get asks for a Context and calls the module again.
    return provideSharedAppPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedAppPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedAppPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferencesContract provideSharedAppPreferences(ApplicationModule instance,
      Context context) {
    // Throws rather than returning null from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedAppPreferences(context));
  }
}
