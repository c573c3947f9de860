/*
 * Wires a SignUpFragment by copying one SignUpContract.Presenter from its Dagger Provider into the
 * fragment's presenter field whenever injectMembers runs.
 */
package com.welvavo.sosmex.ui.login.signup;

import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<SignUpContract.Presenter> presenterProvider;

  // The provider is kept, not resolved, so creating the injector asks it for nothing.
  public SignUpFragment_MembersInjector(Provider<SignUpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<SignUpContract.Presenter> presenterProvider) {
    return new SignUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Overwrites any presenter already in the field.
  public static void injectPresenter(SignUpFragment instance, SignUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
