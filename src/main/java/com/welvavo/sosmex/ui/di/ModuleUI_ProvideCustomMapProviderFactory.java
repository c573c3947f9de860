/*
 * Supplies the CustomMapContract.CustomMapViewProvider by handing an AppRemoteConfigRepository to
 * ModuleUI.provideCustomMapProvider. The repository provider is resolved only inside get, and each
 * get makes one module call. The static provideCustomMapProvider throws if the module yields null
 * instead of returning it.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideCustomMapProviderFactory implements Factory<CustomMapContract.CustomMapViewProvider> {
  private final ModuleUI module;

  /**
   * Held as a Provider rather than a value, so the repository is not obtained until the first get
   * call.
   */
  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  public ModuleUI_ProvideCustomMapProviderFactory(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    this.module = module;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
  }

  @Override
  public CustomMapContract.CustomMapViewProvider get() {
    return provideCustomMapProvider(module, appRemoteConfigRepositoryProvider.get());
  }

  public static ModuleUI_ProvideCustomMapProviderFactory create(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    return new ModuleUI_ProvideCustomMapProviderFactory(module, appRemoteConfigRepositoryProvider);
  }

  public static CustomMapContract.CustomMapViewProvider provideCustomMapProvider(ModuleUI instance,
      AppRemoteConfigRepository appRemoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomMapProvider(appRemoteConfigRepository));
  }
}
