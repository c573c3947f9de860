/*
 * Supplies CustomMapContract.LocationEngineProvider by combining a GeocodingManager with a
 * CustomMarkerViewManager through ModuleUI.provideMapLocationEngineProvider. The constructor only
 * stores the two providers, and get resolves them and calls the module each time. Sharing one
 * engine provider is up to the binding's scope, not this class.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.location.GeocodingManager;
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
public final class ModuleUI_ProvideMapLocationEngineProviderFactory implements Factory<CustomMapContract.LocationEngineProvider> {
  private final ModuleUI module;

  private final Provider<GeocodingManager> geocodingManagerProvider;

  private final Provider<CustomMapContract.CustomMarkerViewManager> customMarkerViewManagerProvider;

  public ModuleUI_ProvideMapLocationEngineProviderFactory(ModuleUI module,
      Provider<GeocodingManager> geocodingManagerProvider,
      Provider<CustomMapContract.CustomMarkerViewManager> customMarkerViewManagerProvider) {
    this.module = module;
    this.geocodingManagerProvider = geocodingManagerProvider;
    this.customMarkerViewManagerProvider = customMarkerViewManagerProvider;
  }

  @Override
  public CustomMapContract.LocationEngineProvider get() {
    // The geocoding manager is fetched before the marker manager, following Java's left-to-right
    // argument evaluation.
    return provideMapLocationEngineProvider(module, geocodingManagerProvider.get(),
        customMarkerViewManagerProvider.get());
  }

  public static ModuleUI_ProvideMapLocationEngineProviderFactory create(ModuleUI module,
      Provider<GeocodingManager> geocodingManagerProvider,
      Provider<CustomMapContract.CustomMarkerViewManager> customMarkerViewManagerProvider) {
    return new ModuleUI_ProvideMapLocationEngineProviderFactory(module, geocodingManagerProvider,
        customMarkerViewManagerProvider);
  }

  public static CustomMapContract.LocationEngineProvider provideMapLocationEngineProvider(
      ModuleUI instance, GeocodingManager geocodingManager,
      CustomMapContract.CustomMarkerViewManager customMarkerViewManager) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at injection time
    // instead of handing null to the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMapLocationEngineProvider(
        geocodingManager, customMarkerViewManager));
  }
}
