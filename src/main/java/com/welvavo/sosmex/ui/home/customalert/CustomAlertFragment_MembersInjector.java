/*
 * Sets the presenter field of a CustomAlertFragment through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call asks it for a presenter and
 * assigns it through the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.customalert;

import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomAlertFragment_MembersInjector implements MembersInjector<CustomAlertFragment> {
  private final Provider<CustomAlertContract.Presenter> presenterProvider;

  public CustomAlertFragment_MembersInjector(
      Provider<CustomAlertContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomAlertFragment> create(
      Provider<CustomAlertContract.Presenter> presenterProvider) {
    return new CustomAlertFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomAlertFragment instance) {
    // The provider is queried on every call and nothing is cached here, so injecting the same
    // fragment twice calls get() twice and overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomAlertFragment instance,
      CustomAlertContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
