/*
 * Sets four fields of a SOSActiveFragment through Dagger's MembersInjector: a presenter, a
 * location engine provider, a map view provider and a SafetyProvider. The constructor or the
 * static create factory keeps one Provider per field. injectMembers asks each Provider for one
 * value and passes it to a static inject method that writes the field. The static methods let a
 * single field be set without any Provider.
 */
package com.welvavo.sosmex.ui.home.sos;

import com.welvavo.sosmex.dependencies.SafetyProvider;
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract;
import com.welvavo.sosmex.ui.widgets.maps.CustomMapContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SOSActiveFragment_MembersInjector implements MembersInjector<SOSActiveFragment> {
  private final Provider<SosActiveContract.Presenter> presenterProvider;

  // Supplies the fragment's mapLocationEngineProvider field.
  private final Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider;

  // Supplies the fragment's mapProvider field.
  private final Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider;

  private final Provider<SafetyProvider> safetyProviderProvider;

  public SOSActiveFragment_MembersInjector(Provider<SosActiveContract.Presenter> presenterProvider,
      Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider,
      Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider,
      Provider<SafetyProvider> safetyProviderProvider) {
    this.presenterProvider = presenterProvider;
    this.mapLocationEngineProviderProvider = mapLocationEngineProviderProvider;
    this.mapProviderProvider = mapProviderProvider;
    this.safetyProviderProvider = safetyProviderProvider;
  }

  // Argument order matches the constructor: presenter, location engine, map view, then safety
  // provider. Unlike in the NotificationSosActivity injector, the presenter comes first here.
  public static MembersInjector<SOSActiveFragment> create(
      Provider<SosActiveContract.Presenter> presenterProvider,
      Provider<CustomMapContract.LocationEngineProvider> mapLocationEngineProviderProvider,
      Provider<CustomMapContract.CustomMapViewProvider> mapProviderProvider,
      Provider<SafetyProvider> safetyProviderProvider) {
    return new SOSActiveFragment_MembersInjector(presenterProvider,
        mapLocationEngineProviderProvider, mapProviderProvider, safetyProviderProvider);
  }

  @Override
  public void injectMembers(SOSActiveFragment instance) {
    // The four fields are set in this order. If any get() throws, the earlier fields stay set and
    // the later ones keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectMapLocationEngineProvider(instance, mapLocationEngineProviderProvider.get());
    injectMapProvider(instance, mapProviderProvider.get());
    injectSafetyProvider(instance, safetyProviderProvider.get());
  }

  public static void injectPresenter(SOSActiveFragment instance,
      SosActiveContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapLocationEngineProvider(SOSActiveFragment instance,
      CustomMapContract.LocationEngineProvider mapLocationEngineProvider) {
    instance.mapLocationEngineProvider = mapLocationEngineProvider;
  }

  public static void injectMapProvider(SOSActiveFragment instance,
      CustomMapContract.CustomMapViewProvider mapProvider) {
    instance.mapProvider = mapProvider;
  }

  public static void injectSafetyProvider(SOSActiveFragment instance,
      SafetyProvider safetyProvider) {
    // Stores the value as given, null included.
    instance.safetyProvider = safetyProvider;
  }
}
