/*
 * Dagger Factory that supplies a WeplanProvider: it takes an AnalyticsRepository from its provider
 * and passes it to ApplicationModule.provideWeplanSdk. The static provideWeplanSdk performs that
 * call and its null check for callers that already hold the module and repository.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.dependencies.weplan.WeplanProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWeplanSdkFactory implements Factory<WeplanProvider> {
  private final ApplicationModule module;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ApplicationModule_ProvideWeplanSdkFactory(ApplicationModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public WeplanProvider get() {
    // Every get asks for the repository and calls the module anew.
    return provideWeplanSdk(module, analyticsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideWeplanSdkFactory create(ApplicationModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ApplicationModule_ProvideWeplanSdkFactory(module, analyticsRepositoryProvider);
  }

  public static WeplanProvider provideWeplanSdk(ApplicationModule instance,
      AnalyticsRepository analyticsRepository) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideWeplanSdk(analyticsRepository));
  }
}
