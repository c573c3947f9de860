/*
 * Fills the presenter and analytics repository fields of a UserFeedDetailFragment through Dagger's
 * MembersInjector. Two Provider objects are kept from the constructor or create. injectMembers
 * reads each one once and passes the value to a static inject method that assigns the field.
 */
package com.welvavo.sosmex.ui.home.feed;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserFeedDetailFragment_MembersInjector implements MembersInjector<UserFeedDetailFragment> {
  private final Provider<UserFeedContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  public UserFeedDetailFragment_MembersInjector(
      Provider<UserFeedContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<UserFeedDetailFragment> create(
      Provider<UserFeedContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new UserFeedDetailFragment_MembersInjector(presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(UserFeedDetailFragment instance) {
    // The presenter is assigned before the repository, so a failing get() leaves any field after
    // it untouched.
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPresenter(UserFeedDetailFragment instance,
      UserFeedContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Writes the field as given, null included. A null instance throws NullPointerException.
  public static void injectRepository(UserFeedDetailFragment instance,
      AnalyticsRepository repository) {
    instance.repository = repository;
  }
}
