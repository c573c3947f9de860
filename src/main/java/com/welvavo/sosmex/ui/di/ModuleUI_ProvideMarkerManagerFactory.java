/*
 * Produces CustomMapContract.CustomMarkerViewManager from a single CustomMapViewProvider via
 * ModuleUI.provideMarkerManager. get fetches the map view provider and invokes the module on every
 * call, keeping nothing between calls.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideMarkerManagerFactory implements Factory<CustomMapContract.CustomMarkerViewManager> {
  private final ModuleUI module;

  private final Provider<CustomMapContract.CustomMapViewProvider> customMapViewProviderProvider;

  public ModuleUI_ProvideMarkerManagerFactory(ModuleUI module,
      Provider<CustomMapContract.CustomMapViewProvider> customMapViewProviderProvider) {
    this.module = module;
    this.customMapViewProviderProvider = customMapViewProviderProvider;
  }

  @Override
  public CustomMapContract.CustomMarkerViewManager get() {
    return provideMarkerManager(module, customMapViewProviderProvider.get());
  }

  // Only forwards to the constructor and adds no checks of its own.
  public static ModuleUI_ProvideMarkerManagerFactory create(ModuleUI module,
      Provider<CustomMapContract.CustomMapViewProvider> customMapViewProviderProvider) {
    return new ModuleUI_ProvideMarkerManagerFactory(module, customMapViewProviderProvider);
  }

  // Static form that skips the provider, for callers that already hold a CustomMapViewProvider; a
  // null result raises NullPointerException.
  public static CustomMapContract.CustomMarkerViewManager provideMarkerManager(ModuleUI instance,
      CustomMapContract.CustomMapViewProvider customMapViewProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerManager(
        customMapViewProvider));
  }
}
