/*
 * Gives a NotificationMessageService its MessagingContract presenter, taken from a single provider
 * each time injectMembers runs.
 */
package com.welvavo.sosmex.background.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationMessageService_MembersInjector implements MembersInjector<NotificationMessageService> {
  private final Provider<MessagingContract.Presenter> presenterProvider;

  public NotificationMessageService_MembersInjector(
      Provider<MessagingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationMessageService> create(
      Provider<MessagingContract.Presenter> presenterProvider) {
    return new NotificationMessageService_MembersInjector(presenterProvider);
  }

  // Calls presenterProvider.get on every injection, so the provider, not this class, decides
  // whether the presenter is shared.
  @Override
  public void injectMembers(NotificationMessageService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NotificationMessageService instance,
      MessagingContract.Presenter presenter) {
    // A plain field assignment with no null check; the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
