/*
 * Dagger Factory for the List<Product> binding: get pulls an AppRemoteConfigRepository from its
 * provider and passes it to ApplicationModule.provideProductsList, whose result becomes the list.
 * The static provideProductsList does the same step for a caller that already has both objects.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.domainemergency.response.Product;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationModule_ProvideProductsListFactory implements Factory<List<Product>> {
  private final ApplicationModule module;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  public ApplicationModule_ProvideProductsListFactory(ApplicationModule module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    this.module = module;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
  }

  @Override
  public List<Product> get() {
    // Each call asks the provider anew and calls the module again; this class holds no list
    // between calls.
    return provideProductsList(module, appRemoteConfigRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideProductsListFactory create(ApplicationModule module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    return new ApplicationModule_ProvideProductsListFactory(module,
        appRemoteConfigRepositoryProvider);
  }

  public static List<Product> provideProductsList(ApplicationModule instance,
      AppRemoteConfigRepository appRemoteConfigRepository) {
    // A null list from the module throws instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsList(
        appRemoteConfigRepository));
  }
}
