/*
 * Sets the presenter and analyticsRepository fields of a LocationBackgroundService from two
 * javax.inject providers. The constructor or create stores the providers, and injectMembers later
 * takes one value from each and writes it through the matching static setter, presenter first.
 * Each static setter can also be called alone to set a single field.
 */
package com.welvavo.sosmex.background.location;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationBackgroundService_MembersInjector implements MembersInjector<LocationBackgroundService> {
  private final Provider<LocationServiceContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public LocationBackgroundService_MembersInjector(
      Provider<LocationServiceContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<LocationBackgroundService> create(
      Provider<LocationServiceContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new LocationBackgroundService_MembersInjector(presenterProvider, analyticsRepositoryProvider);
  }

  // Each call asks both providers again, so whether two services share a presenter depends on how
  // the provider is bound.
  @Override
  public void injectMembers(LocationBackgroundService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectPresenter(LocationBackgroundService instance,
      LocationServiceContract.Presenter presenter) {
    // This writes the field directly, so the field must stay non-private and in this package. A
    // null argument is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsRepository(LocationBackgroundService instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
