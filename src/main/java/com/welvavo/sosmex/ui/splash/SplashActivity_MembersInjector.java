/*
 * Fills a SplashActivity's messaging manager and presenter from two providers. injectMembers reads
 * both and assigns each through its static method straight into the activity's fields, which must
 * be visible from this package. Neither value is checked.
 */
package com.welvavo.sosmex.ui.splash;

import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.ui.splash.presenter.SplashContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<SplashContract.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<MessagingManager> messagingManagerProvider,
      Provider<SplashContract.Presenter> presenterProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<SplashContract.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(messagingManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The messaging manager is set first, so a failing get() for it leaves the presenter
    // untouched.
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Both setters can be called on their own to set one field without any provider.
  public static void injectMessagingManager(SplashActivity instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }

  public static void injectPresenter(SplashActivity instance, SplashContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
