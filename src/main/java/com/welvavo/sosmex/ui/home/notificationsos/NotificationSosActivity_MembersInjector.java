/*
 * Sets three fields of a NotificationSosActivity through Dagger's MembersInjector: a map view
 * provider, a presenter and a location engine provider. The constructor or the static create
 * factory stores one Provider per field. injectMembers asks each Provider for a value once and
 * passes it to a static inject method that writes the field directly. Each static method can also
 * be used alone to set one field.
 */
package com.welvavo.sosmex.ui.home.notificationsos;

import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract;
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSosActivity_MembersInjector implements MembersInjector<NotificationSosActivity> {
  private final Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider;

  private final Provider<NotificationSosContract.Presenter> presenterProvider;

  // Supplies the value for the activity's mapLocationEngineProvider field, not for a field with
  // this exact name.
  private final Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider;

  public NotificationSosActivity_MembersInjector(
      Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider,
      Provider<NotificationSosContract.Presenter> presenterProvider,
      Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider) {
    this.mapProviderProvider = mapProviderProvider;
    this.presenterProvider = presenterProvider;
    this.mapLocationEngineProviderProvider = mapLocationEngineProviderProvider;
  }

  // Arguments follow the constructor's order: map view, presenter, then location engine.
  public static MembersInjector<NotificationSosActivity> create(
      Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider,
      Provider<NotificationSosContract.Presenter> presenterProvider,
      Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider) {
    return new NotificationSosActivity_MembersInjector(mapProviderProvider, presenterProvider,
        mapLocationEngineProviderProvider);
  }

  @Override
  public void injectMembers(NotificationSosActivity instance) {
    // Fields are set in the order map provider, presenter, location engine. If one get() throws,
    // the fields before it stay set and the fields after it keep their old values.
    injectMapProvider(instance, mapProviderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMapLocationEngineProvider(instance, mapLocationEngineProviderProvider.get());
  }

  public static void injectMapProvider(NotificationSosActivity instance,
      CustomMapContract.CustomMapViewProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }

  public static void injectPresenter(NotificationSosActivity instance,
      NotificationSosContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapLocationEngineProvider(NotificationSosActivity instance,
      CustomMapContract.LocationEngineProvider mapLocationEngineProvider) {
    instance.mapLocationEngineProvider = mapLocationEngineProvider;
  }
}
