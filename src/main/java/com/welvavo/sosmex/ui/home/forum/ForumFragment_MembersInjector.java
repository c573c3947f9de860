/*
 * Sets the presenter field of a ForumFragment through Dagger's MembersInjector. The constructor or
 * create keeps a Provider, and injectMembers takes one presenter from it and assigns it with the
 * static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.forum;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumFragment_MembersInjector implements MembersInjector<ForumFragment> {
  private final Provider<ForumContract.Presenter> presenterProvider;

  public ForumFragment_MembersInjector(Provider<ForumContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForumFragment> create(
      Provider<ForumContract.Presenter> presenterProvider) {
    return new ForumFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForumFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Can be called directly to set the field without any Provider. The value, null included, is
  // stored without a check.
  public static void injectPresenter(ForumFragment instance, ForumContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
