/*
 * Sets the presenter field of a ShowRouteFragment through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call takes one presenter from it
 * and assigns it with the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.showroute;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowRouteFragment_MembersInjector implements MembersInjector<ShowRouteFragment> {
  private final Provider<ShowRouteContract.Presenter> presenterProvider;

  public ShowRouteFragment_MembersInjector(
      Provider<ShowRouteContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowRouteFragment> create(
      Provider<ShowRouteContract.Presenter> presenterProvider) {
    return new ShowRouteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowRouteFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ShowRouteFragment instance,
      ShowRouteContract.Presenter presenter) {
    // The field is written directly. A null instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
