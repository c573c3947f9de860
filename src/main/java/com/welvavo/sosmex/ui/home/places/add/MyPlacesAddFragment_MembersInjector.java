/*
 * Sets three helpers on a MyPlacesAddFragment through Dagger's MembersInjector: an
 * EmergencyLocationStrategy, a SearchPlaceStrategy and a GeocodingManager. The Providers given to
 * the constructor or create are kept as final fields. injectMembers reads each Provider once per
 * call and writes the result through a static inject method. No presenter is injected by this
 * class.
 */
package com.welvavo.sosmex.ui.home.places.add;

import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.location.GeocodingManager;
import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategy;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlacesAddFragment_MembersInjector implements MembersInjector<MyPlacesAddFragment> {
  private final Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider;

  private final Provider<SearchPlaceStrategy> searchPlaceStrategyProvider;

  private final Provider<GeocodingManager> geocodingManagerProvider;

  public MyPlacesAddFragment_MembersInjector(
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<SearchPlaceStrategy> searchPlaceStrategyProvider,
      Provider<GeocodingManager> geocodingManagerProvider) {
    this.emergencyLocationStrategyProvider = emergencyLocationStrategyProvider;
    this.searchPlaceStrategyProvider = searchPlaceStrategyProvider;
    this.geocodingManagerProvider = geocodingManagerProvider;
  }

  public static MembersInjector<MyPlacesAddFragment> create(
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<SearchPlaceStrategy> searchPlaceStrategyProvider,
      Provider<GeocodingManager> geocodingManagerProvider) {
    // Arguments keep the constructor's order: location strategy, search strategy, then geocoding
    // manager.
    return new MyPlacesAddFragment_MembersInjector(emergencyLocationStrategyProvider,
        searchPlaceStrategyProvider, geocodingManagerProvider);
  }

  @Override
  public void injectMembers(MyPlacesAddFragment instance) {
    // The three fields are filled in this order. A throwing get() stops injection at that point,
    // so the earlier fields stay set and the later ones keep their previous values. Calling
    // injectMembers again fetches fresh values from each provider and overwrites all three fields.
    injectEmergencyLocationStrategy(instance, emergencyLocationStrategyProvider.get());
    injectSearchPlaceStrategy(instance, searchPlaceStrategyProvider.get());
    injectGeocodingManager(instance, geocodingManagerProvider.get());
  }

  public static void injectEmergencyLocationStrategy(MyPlacesAddFragment instance,
      EmergencyLocationStrategy emergencyLocationStrategy) {
    instance.emergencyLocationStrategy = emergencyLocationStrategy;
  }

  public static void injectSearchPlaceStrategy(MyPlacesAddFragment instance,
      SearchPlaceStrategy searchPlaceStrategy) {
    instance.searchPlaceStrategy = searchPlaceStrategy;
  }

  // Stores the given value as it is, null included.
  public static void injectGeocodingManager(MyPlacesAddFragment instance,
      GeocodingManager geocodingManager) {
    instance.geocodingManager = geocodingManager;
  }
}
