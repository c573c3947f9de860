/*
 * Builds the EditPlaceContract.UseCase through ModuleUI.provideEditPlaceUseCase from three
 * dependencies: a UseLocalRepository, a PlacesRepository and a LocationBarrierManager.
 * Construction only stores the module and the three providers. get resolves each provider in turn,
 * in the same order as the module method's parameters, and passes the results to the static
 * provideEditPlaceUseCase. That static method is the one place where the module is called, and it
 * throws if the module returns null. A missing use case therefore surfaces at injection rather
 * than as a null reference in whatever receives it.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.places.edit.EditPlaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideEditPlaceUseCaseFactory implements Factory<EditPlaceContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<LocationBarrierManager> locationBarrierManagerProvider;

  public ModuleUI_ProvideEditPlaceUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.locationBarrierManagerProvider = locationBarrierManagerProvider;
  }

  @Override
  public EditPlaceContract.UseCase get() {
    // Each call resolves all three providers before the module runs, so a failure in any of them
    // stops the use case from being built.
    return provideEditPlaceUseCase(module, useLocalRepositoryProvider.get(), placesRepositoryProvider.get(), locationBarrierManagerProvider.get());
  }

  public static ModuleUI_ProvideEditPlaceUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationBarrierManager> locationBarrierManagerProvider) {
    return new ModuleUI_ProvideEditPlaceUseCaseFactory(module, useLocalRepositoryProvider, placesRepositoryProvider, locationBarrierManagerProvider);
  }

  public static EditPlaceContract.UseCase provideEditPlaceUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, PlacesRepository placesRepository,
      LocationBarrierManager locationBarrierManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditPlaceUseCase(useLocalRepository, placesRepository, locationBarrierManager));
  }
}
