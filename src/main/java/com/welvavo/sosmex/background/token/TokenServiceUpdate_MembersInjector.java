/*
 * Assigns a TokenServiceContract presenter to a TokenServiceUpdate, drawn from a single provider
 * on each injectMembers call.
 */
package com.welvavo.sosmex.background.token;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenServiceUpdate_MembersInjector implements MembersInjector<TokenServiceUpdate> {
  private final Provider<TokenServiceContract.Presenter> presenterProvider;

  public TokenServiceUpdate_MembersInjector(
      Provider<TokenServiceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // A static factory with the same effect as the constructor.
  public static MembersInjector<TokenServiceUpdate> create(
      Provider<TokenServiceContract.Presenter> presenterProvider) {
    return new TokenServiceUpdate_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TokenServiceUpdate instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenServiceUpdate instance,
      TokenServiceContract.Presenter presenter) {
    // A direct write to the package-visible field; a second call replaces the first presenter.
    instance.presenter = presenter;
  }
}
