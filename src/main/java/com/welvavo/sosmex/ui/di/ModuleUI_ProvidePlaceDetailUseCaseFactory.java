/*
 * Builds MyPlaceDetailContract.UseCase from a UseLocalRepository, a PlacesRepository, a
 * LocationBarrierManager and a UserRemoteRepository through ModuleUI.providePlaceDetailUseCase.
 * Construction only records the providers. get resolves all four and calls the module on each
 * request, so the use case can be created many times unless the binding scope caches it.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.home.places.detail.MyPlaceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidePlaceDetailUseCaseFactory implements Factory<MyPlaceDetailContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<LocationBarrierManager> locationBarrierManagerProvider;

  // UserRemoteRepository is the one input that the places list use case factory does not take.
  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  public ModuleUI_ProvidePlaceDetailUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.locationBarrierManagerProvider = locationBarrierManagerProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public MyPlaceDetailContract.UseCase get() {
    // Resolution order is useLocalRepository, placesRepository, locationBarrierManager, then
    // userRemoteRepository. An exception from any provider stops the rest and the module call.
    return providePlaceDetailUseCase(module, useLocalRepositoryProvider.get(),
        placesRepositoryProvider.get(), locationBarrierManagerProvider.get(),
        userRemoteRepositoryProvider.get());
  }

  public static ModuleUI_ProvidePlaceDetailUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new ModuleUI_ProvidePlaceDetailUseCaseFactory(module, useLocalRepositoryProvider,
        placesRepositoryProvider, locationBarrierManagerProvider, userRemoteRepositoryProvider);
  }

  // Direct form for callers that already have all four instances. The module's result must be
  // non-null, or checkNotNullFromProvides throws NullPointerException.
  public static MyPlaceDetailContract.UseCase providePlaceDetailUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, PlacesRepository placesRepository,
      LocationBarrierManager locationBarrierManager, UserRemoteRepository userRemoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaceDetailUseCase(
        useLocalRepository, placesRepository, locationBarrierManager, userRemoteRepository));
  }
}
