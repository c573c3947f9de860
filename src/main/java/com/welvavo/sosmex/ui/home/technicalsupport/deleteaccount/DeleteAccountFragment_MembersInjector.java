/*
 * Sets the presenter field of a DeleteAccountFragment from the Dagger Provider held in
 * presenterProvider; injectMembers fetches one value per call through get() and hands it to the
 * static injectPresenter, which does the plain field write.
 */
package com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountFragment_MembersInjector implements MembersInjector<DeleteAccountFragment> {
  private final Provider<DeleteAccountContract.Presenter> presenterProvider;

  public DeleteAccountFragment_MembersInjector(
      Provider<DeleteAccountContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountFragment> create(
      Provider<DeleteAccountContract.Presenter> presenterProvider) {
    return new DeleteAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeleteAccountFragment instance,
      DeleteAccountContract.Presenter presenter) {
    // This direct assignment needs presenter to be non-private in the fragment, and a null
    // instance throws NullPointerException here.
    instance.presenter = presenter;
  }
}
