/*
 * Builds the LocationServiceContract.UseCase for Dagger by reading a UseLocalRepository and an
 * EmergencyLocationStrategy from their providers and passing them to
 * ModuleUI.provideLocationBackgroundUseCase. The providers are held, not resolved, until get runs.
 * Every get repeats the lookup and the module call, since no result is stored here.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.location.LocationServiceContract;
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideLocationBackgroundUseCaseFactory implements Factory<LocationServiceContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider;

  public ModuleUI_ProvideLocationBackgroundUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.emergencyLocationStrategyProvider = emergencyLocationStrategyProvider;
  }

  @Override
  public LocationServiceContract.UseCase get() {
    // Providers are called left to right, useLocalRepository first, before the module method runs;
    // if either throws, the module is never reached.
    return provideLocationBackgroundUseCase(module, useLocalRepositoryProvider.get(),
        emergencyLocationStrategyProvider.get());
  }

  public static ModuleUI_ProvideLocationBackgroundUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider) {
    return new ModuleUI_ProvideLocationBackgroundUseCaseFactory(module, useLocalRepositoryProvider,
        emergencyLocationStrategyProvider);
  }

  // Takes finished instances instead of providers, so callers holding the objects can skip the
  // factory. A null from the module throws NullPointerException here rather than being injected.
  public static LocationServiceContract.UseCase provideLocationBackgroundUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, EmergencyLocationStrategy emergencyLocationStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationBackgroundUseCase(
        useLocalRepository, emergencyLocationStrategy));
  }
}
