/*
 * Provides a VerifyPhoneFragment with its VerifyPhoneContract.Presenter: the Dagger Provider given
 * at construction is asked once per injectMembers call, and the result is written to the
 * fragment's presenter field.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneFragment_MembersInjector implements MembersInjector<VerifyPhoneFragment> {
  private final Provider<VerifyPhoneContract.Presenter> presenterProvider;

  public VerifyPhoneFragment_MembersInjector(
      Provider<VerifyPhoneContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyPhoneFragment> create(
      Provider<VerifyPhoneContract.Presenter> presenterProvider) {
    return new VerifyPhoneFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneFragment instance) {
    // If get() throws, the exception passes straight out and the field keeps its previous value.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyPhoneFragment instance,
      VerifyPhoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
