/*
 * Sets a presenter and a PurchaseRepository on a RedeemCodeFragment through Dagger's
 * MembersInjector. Both Providers arrive through the constructor or create. injectMembers reads
 * each one once per call and assigns the values with the static inject methods, which can also be
 * called alone.
 */
package com.welvavo.sosmex.ui.home.redeem;

import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedeemCodeFragment_MembersInjector implements MembersInjector<RedeemCodeFragment> {
  private final Provider<RedeemCodeContract.Presenter> presenterProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  public RedeemCodeFragment_MembersInjector(
      Provider<RedeemCodeContract.Presenter> presenterProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  public static MembersInjector<RedeemCodeFragment> create(
      Provider<RedeemCodeContract.Presenter> presenterProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider) {
    return new RedeemCodeFragment_MembersInjector(presenterProvider, purchaseRepositoryProvider);
  }

  @Override
  public void injectMembers(RedeemCodeFragment instance) {
    // The presenter is set first, then the repository. If the second get() throws, only the
    // presenter has been replaced.
    injectPresenter(instance, presenterProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
  }

  public static void injectPresenter(RedeemCodeFragment instance,
      RedeemCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Writes the field directly, null included. A null fragment throws NullPointerException.
  public static void injectPurchaseRepository(RedeemCodeFragment instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }
}
