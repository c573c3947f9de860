/*
 * Sets the presenter of a VerifyOtpFragment to a VerifyOtpContract.Presenter fetched from a Dagger
 * Provider, one fetch per injectMembers call; the fragment relies on this having run before it
 * uses presenter.
 */
package com.welvavo.sosmex.ui.login.verifyphone.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyOtpFragment_MembersInjector implements MembersInjector<VerifyOtpFragment> {
  private final Provider<VerifyOtpContract.Presenter> presenterProvider;

  public VerifyOtpFragment_MembersInjector(
      Provider<VerifyOtpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory returning the general MembersInjector type; it does the same as calling the
  // constructor directly.
  public static MembersInjector<VerifyOtpFragment> create(
      Provider<VerifyOtpContract.Presenter> presenterProvider) {
    return new VerifyOtpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyOtpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyOtpFragment instance,
      VerifyOtpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
