/*
 * Dagger Factory for SharedUserRepositoryContract: it takes a SharedPreferencesContract from its
 * provider and passes it to ApplicationModule.provideSharedAppRepository, so the repository is
 * built on a preferences object of the type ApplicationModule_ProvideSharedAppPreferencesFactory
 * supplies.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.kmmsharedmodule.preferences.SharedPreferencesContract;
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedAppRepositoryFactory implements Factory<SharedUserRepositoryContract> {
  private final ApplicationModule module;

  /**
   * Asked once per get; which preferences instance it returns depends on how the provider is
   * wired.
   */
  private final Provider<SharedPreferencesContract> sharedPreferencesProvider;

  public ApplicationModule_ProvideSharedAppRepositoryFactory(ApplicationModule module,
      Provider<SharedPreferencesContract> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedUserRepositoryContract get() {
    // Every call builds through the module again; this class keeps nothing between calls.
    return provideSharedAppRepository(module, sharedPreferencesProvider.get());
  }

  public static ApplicationModule_ProvideSharedAppRepositoryFactory create(ApplicationModule module,
      Provider<SharedPreferencesContract> sharedPreferencesProvider) {
    return new ApplicationModule_ProvideSharedAppRepositoryFactory(module,
        sharedPreferencesProvider);
  }

  public static SharedUserRepositoryContract provideSharedAppRepository(ApplicationModule instance,
      SharedPreferencesContract sharedPreferences) {
    // A null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedAppRepository(
        sharedPreferences));
  }
}
