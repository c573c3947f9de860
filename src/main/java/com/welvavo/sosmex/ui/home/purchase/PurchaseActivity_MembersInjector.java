/*
 * Sets a PurchaseRepository and an AppRemoteConfigRepository on a PurchaseActivity through
 * Dagger's MembersInjector. The constructor or create keeps one Provider per field. injectMembers
 * reads each Provider once and writes the result through a static inject method. No presenter is
 * set here.
 */
package com.welvavo.sosmex.ui.home.purchase;

import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<AppRemoteConfigRepository> remoteConfigRepositoryProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AppRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<AppRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PurchaseActivity_MembersInjector(purchaseRepositoryProvider,
        remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    // The purchase repository is set before the remote config. A failure in the second get()
    // leaves only the first field changed.
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  public static void injectPurchaseRepository(PurchaseActivity instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  // Because it is static, it can set this one field on an activity without the providers. The
  // value is stored without a check.
  public static void injectRemoteConfigRepository(PurchaseActivity instance,
      AppRemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
