/*
 * Supplies a NotificationSosContract.UseCase built by ModuleUI.providesNotificationUseCase from
 * one GeocodingManager. The constructor and create store the module and the provider. get()
 * resolves the manager and delegates to the static method, which can also be called directly and
 * rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.location.GeocodingManager;
import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesNotificationUseCaseFactory implements Factory<NotificationSosContract.UseCase> {
  private final ModuleUI module;

  private final Provider<GeocodingManager> geocodingManagerProvider;

  public ModuleUI_ProvidesNotificationUseCaseFactory(ModuleUI module,
      Provider<GeocodingManager> geocodingManagerProvider) {
    this.module = module;
    this.geocodingManagerProvider = geocodingManagerProvider;
  }

  @Override
  public NotificationSosContract.UseCase get() {
    // The geocoding manager is requested again on every call; whether calls share one manager
    // depends on the provider.
    return providesNotificationUseCase(module, geocodingManagerProvider.get());
  }

  public static ModuleUI_ProvidesNotificationUseCaseFactory create(ModuleUI module,
      Provider<GeocodingManager> geocodingManagerProvider) {
    return new ModuleUI_ProvidesNotificationUseCaseFactory(module, geocodingManagerProvider);
  }

  public static NotificationSosContract.UseCase providesNotificationUseCase(ModuleUI instance,
      GeocodingManager geocodingManager) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationUseCase(
        geocodingManager));
  }
}
