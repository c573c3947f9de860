/*
 * Sets the presenter field of a NeedHelpFragment through Dagger's MembersInjector. The constructor
 * or create keeps a Provider, and injectMembers takes one presenter from it and assigns it with
 * the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.help;

import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NeedHelpFragment_MembersInjector implements MembersInjector<NeedHelpFragment> {
  private final Provider<NeedHelpContract.Presenter> presenterProvider;

  public NeedHelpFragment_MembersInjector(Provider<NeedHelpContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NeedHelpFragment> create(
      Provider<NeedHelpContract.Presenter> presenterProvider) {
    return new NeedHelpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NeedHelpFragment instance) {
    // A new get() call happens on each injection, because this class caches nothing between calls.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NeedHelpFragment instance,
      NeedHelpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
