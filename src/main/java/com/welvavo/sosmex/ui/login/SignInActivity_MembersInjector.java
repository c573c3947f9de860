/*
 * Gives a SignInActivity its MessagingManager and AuthProviderStrategy, each taken from a Dagger
 * Provider stored at construction. injectMembers asks each provider once per call and writes the
 * values through the two static setters, messaging manager first, so the activity sees these
 * dependencies only after that call.
 */
package com.welvavo.sosmex.ui.login;

import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  public SignInActivity_MembersInjector(Provider<MessagingManager> messagingManagerProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    return new SignInActivity_MembersInjector(messagingManagerProvider, authProviderStrategyProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Each get() result is assigned as returned; calling injectMembers again fetches values from
    // both providers once more and overwrites both fields with whatever their bindings give back.
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectAuthProviderStrategy(instance, authProviderStrategyProvider.get());
  }

  public static void injectMessagingManager(SignInActivity instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }

  public static void injectAuthProviderStrategy(SignInActivity instance,
      AuthProviderStrategy authProviderStrategy) {
    instance.authProviderStrategy = authProviderStrategy;
  }
}
