/*
 * Dagger Factory for PurchaseRepository: it gathers UserEndpoints, a UseLocalRepository and a
 * List<Product> from three providers and passes them to
 * ApplicationModule.providePurchaseRepository. The constructor and create only store the module
 * and providers; the work happens in get, which forwards to the static providePurchaseRepository.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.domainemergency.response.Product;
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePurchaseRepositoryFactory implements Factory<PurchaseRepository> {
  private final ApplicationModule module;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  /**
   * Provider for the product list the repository is built with; its element type is the one
   * ApplicationModule_ProvideProductsListFactory supplies.
   */
  private final Provider<List<Product>> productsProvider;

  public ApplicationModule_ProvidePurchaseRepositoryFactory(ApplicationModule module,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<List<Product>> productsProvider) {
    this.module = module;
    this.userEndpointsProvider = userEndpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.productsProvider = productsProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Arguments are evaluated left to right, so the providers are asked in the order endpoints,
    // local repository, products, and an exception from one stops the later ones.
    return providePurchaseRepository(module, userEndpointsProvider.get(),
        useLocalRepositoryProvider.get(), productsProvider.get());
  }

  public static ApplicationModule_ProvidePurchaseRepositoryFactory create(ApplicationModule module,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<List<Product>> productsProvider) {
    return new ApplicationModule_ProvidePurchaseRepositoryFactory(module, userEndpointsProvider,
        useLocalRepositoryProvider, productsProvider);
  }

  public static PurchaseRepository providePurchaseRepository(ApplicationModule instance,
      UserEndpoints userEndpoints, UseLocalRepository useLocalRepository, List<Product> products) {
    // A null repository from the module throws.
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseRepository(userEndpoints,
        useLocalRepository, products));
  }
}
