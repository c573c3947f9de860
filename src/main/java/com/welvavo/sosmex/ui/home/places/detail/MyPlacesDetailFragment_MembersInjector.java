/*
 * Sets the presenter field of a MyPlacesDetailFragment through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call takes one presenter from it
 * and assigns it with the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.places.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlacesDetailFragment_MembersInjector implements MembersInjector<MyPlacesDetailFragment> {
  private final Provider<MyPlaceDetailContract.Presenter> presenterProvider;

  public MyPlacesDetailFragment_MembersInjector(
      Provider<MyPlaceDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPlacesDetailFragment> create(
      Provider<MyPlaceDetailContract.Presenter> presenterProvider) {
    return new MyPlacesDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPlacesDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Stores the presenter directly. A null instance throws NullPointerException.
  public static void injectPresenter(MyPlacesDetailFragment instance,
      MyPlaceDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
