/*
 * Sets the presenter field of a SocialNetworksBottomSheetDialog through Dagger's MembersInjector.
 * The constructor or create keeps a Provider, and each injectMembers call takes one presenter from
 * it and assigns it with the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.socialnetworks;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialNetworksBottomSheetDialog_MembersInjector implements MembersInjector<SocialNetworksBottomSheetDialog> {
  private final Provider<SocialNetworkContract.Presenter> presenterProvider;

  public SocialNetworksBottomSheetDialog_MembersInjector(
      Provider<SocialNetworkContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialNetworksBottomSheetDialog> create(
      Provider<SocialNetworkContract.Presenter> presenterProvider) {
    return new SocialNetworksBottomSheetDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialNetworksBottomSheetDialog instance) {
    // A fresh get() is made on each call, so calling injectMembers twice overwrites the presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SocialNetworksBottomSheetDialog instance,
      SocialNetworkContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
