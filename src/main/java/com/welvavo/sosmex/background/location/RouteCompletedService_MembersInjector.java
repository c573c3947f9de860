/*
 * Fills a RouteCompletedService with its presenter and analytics repository. The two providers are
 * kept from construction; injectMembers calls get on each and passes the results to the static
 * setters, which assign the fields directly.
 */
package com.welvavo.sosmex.background.location;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteCompletedService_MembersInjector implements MembersInjector<RouteCompletedService> {
  private final Provider<RouteCompleteContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public RouteCompletedService_MembersInjector(
      Provider<RouteCompleteContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  public static MembersInjector<RouteCompletedService> create(
      Provider<RouteCompleteContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new RouteCompletedService_MembersInjector(presenterProvider, analyticsRepositoryProvider);
  }

  // The order is presenter, then analytics repository. If the first provider throws, the analytics
  // repository field is never set.
  @Override
  public void injectMembers(RouteCompletedService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
  }

  public static void injectPresenter(RouteCompletedService instance,
      RouteCompleteContract.Presenter presenter) {
    // Writes the package-visible field with no checks, so it can also be used alone to swap in one
    // dependency.
    instance.presenter = presenter;
  }

  public static void injectAnalyticsRepository(RouteCompletedService instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }
}
