/*
 * Fills the presenter of a ForgotPasswordFragment with a ForgotPasswordContract.Presenter from a
 * Dagger Provider; the provider is fixed at construction, and each injectMembers call takes one
 * value from it and assigns it through injectPresenter.
 */
package com.welvavo.sosmex.ui.login.forgotpassword;

import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<ForgotPasswordContract.Presenter> presenterProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<ForgotPasswordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<ForgotPasswordContract.Presenter> presenterProvider) {
    return new ForgotPasswordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a presenter can be set without a Provider; there is no null check, so a null
  // presenter is stored as is.
  public static void injectPresenter(ForgotPasswordFragment instance,
      ForgotPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
