/*
 * Sets the presenter field of an EditPlaceFragment through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call takes one presenter from it
 * and assigns it with the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.places.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPlaceFragment_MembersInjector implements MembersInjector<EditPlaceFragment> {
  private final Provider<EditPlaceContract.Presenter> presenterProvider;

  public EditPlaceFragment_MembersInjector(
      Provider<EditPlaceContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPlaceFragment> create(
      Provider<EditPlaceContract.Presenter> presenterProvider) {
    return new EditPlaceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPlaceFragment instance) {
    // Each call asks the provider again instead of reusing an earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPlaceFragment instance,
      EditPlaceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
