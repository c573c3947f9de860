/*
 * Sets the presenter field of a SendProblemFragment through Dagger's MembersInjector. The
 * constructor or create keeps a Provider, and each injectMembers call takes one presenter from it
 * and assigns it with the static injectPresenter.
 */
package com.welvavo.sosmex.ui.home.help;

import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendProblemFragment_MembersInjector implements MembersInjector<SendProblemFragment> {
  private final Provider<SendProblemContract.Presenter> presenterProvider;

  public SendProblemFragment_MembersInjector(
      Provider<SendProblemContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendProblemFragment> create(
      Provider<SendProblemContract.Presenter> presenterProvider) {
    return new SendProblemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendProblemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, so SendProblemFragment.presenter must be visible from this
  // package. A null instance throws NullPointerException.
  public static void injectPresenter(SendProblemFragment instance,
      SendProblemContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
