/*
 * Injects a VerifyEmailContract.Presenter into a VerifyEmailFragment: create wraps the given
 * Dagger Provider in a new injector, and injectMembers reads one value from it and stores it in
 * the fragment's presenter field via injectPresenter.
 */
package com.welvavo.sosmex.ui.login.verifyemail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyEmailFragment_MembersInjector implements MembersInjector<VerifyEmailFragment> {
  private final Provider<VerifyEmailContract.Presenter> presenterProvider;

  public VerifyEmailFragment_MembersInjector(
      Provider<VerifyEmailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyEmailFragment> create(
      Provider<VerifyEmailContract.Presenter> presenterProvider) {
    return new VerifyEmailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyEmailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyEmailFragment instance,
      VerifyEmailContract.Presenter presenter) {
    // A plain field write, so the fragment's presenter must be visible from this package; a null
    // instance raises NullPointerException.
    instance.presenter = presenter;
  }
}
