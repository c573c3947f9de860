/*
 * Provides MyPlacesContract.UseCase by feeding a UseLocalRepository, a PlacesRepository and a
 * LocationBarrierManager into ModuleUI.providePlacesUseCase. Each get resolves the three providers
 * in that order and invokes the module anew. This class holds no instance of the use case itself.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.places.save.MyPlacesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidePlacesUseCaseFactory implements Factory<MyPlacesContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  // These three inputs, plus UserRemoteRepository, also feed the place detail use case factory.
  private final Provider<LocationBarrierManager> locationBarrierManagerProvider;

  public ModuleUI_ProvidePlacesUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.locationBarrierManagerProvider = locationBarrierManagerProvider;
  }

  @Override
  public MyPlacesContract.UseCase get() {
    // If the places repository provider throws, locationBarrierManager is never resolved and no
    // use case is built.
    return providePlacesUseCase(module, useLocalRepositoryProvider.get(),
        placesRepositoryProvider.get(), locationBarrierManagerProvider.get());
  }

  public static ModuleUI_ProvidePlacesUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider) {
    return new ModuleUI_ProvidePlacesUseCaseFactory(module, useLocalRepositoryProvider,
        placesRepositoryProvider, locationBarrierManagerProvider);
  }

  // Static path for ready instances. The result passes through checkNotNullFromProvides, which
  // throws NullPointerException on null.
  public static MyPlacesContract.UseCase providePlacesUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, PlacesRepository placesRepository,
      LocationBarrierManager locationBarrierManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesUseCase(useLocalRepository,
        placesRepository, locationBarrierManager));
  }
}
