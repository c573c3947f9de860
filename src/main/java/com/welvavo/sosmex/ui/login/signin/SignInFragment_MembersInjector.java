/*
 * Assigns a SignInContract.Presenter from the stored Dagger Provider to a SignInFragment's
 * presenter field; injectMembers delegates to injectPresenter, and the fragment needs this done
 * before touching presenter.
 */
package com.welvavo.sosmex.ui.login.signin;

import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<SignInContract.Presenter> presenterProvider;

  public SignInFragment_MembersInjector(Provider<SignInContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInContract.Presenter> presenterProvider) {
    return new SignInFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // get() runs on every injectMembers call; whether it yields a shared or a new presenter
    // depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInFragment instance, SignInContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
