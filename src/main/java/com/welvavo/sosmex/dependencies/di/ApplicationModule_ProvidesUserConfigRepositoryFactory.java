/*
 * Builds a UseLocalRepository on demand by taking one value from each of five injected providers
 * and passing them to ApplicationModule.providesUserConfigRepository. The constructor and create()
 * only store the module and the providers, so no dependency is resolved until get() runs. get()
 * hands off to the static providesUserConfigRepository, which a caller already holding the five
 * values can also call directly. Both paths refuse a null result.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.SharedPreferences;

import com.welvavo.domainemergency.response.Product;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUserConfigRepositoryFactory implements Factory<UseLocalRepository> {
  private final ApplicationModule module;

  /**
   * Each provider is asked for a value once per get() call. Whether that value is shared or new
   * depends on the scope of that provider's own binding.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  private final Provider<List<Product>> listProductsProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<SharedUserRepositoryContract> sharedRepositoryProvider;

  public ApplicationModule_ProvidesUserConfigRepositoryFactory(ApplicationModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<List<Product>> listProductsProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<SharedUserRepositoryContract> sharedRepositoryProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
    this.listProductsProvider = listProductsProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.sharedRepositoryProvider = sharedRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the preferences are fetched first and the
   * shared repository last. Nothing is cached here, so a second get() calls the module method
   * again.
   */
  @Override
  public UseLocalRepository get() {
    return providesUserConfigRepository(module, preferencesProvider.get(), authProviderStrategyProvider.get(), listProductsProvider.get(), featureConfigProvider.get(), sharedRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesUserConfigRepositoryFactory create(
      ApplicationModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<List<Product>> listProductsProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<SharedUserRepositoryContract> sharedRepositoryProvider) {
    return new ApplicationModule_ProvidesUserConfigRepositoryFactory(module, preferencesProvider, authProviderStrategyProvider, listProductsProvider, featureConfigProvider, sharedRepositoryProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws NullPointerException when the
   * module method returns null, so callers of either path never receive a null repository.
   */
  public static UseLocalRepository providesUserConfigRepository(ApplicationModule instance,
      SharedPreferences preferences, AuthProviderStrategy authProviderStrategy,
      List<Product> listProducts, SharedFeatureConfig featureConfig,
      SharedUserRepositoryContract sharedRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserConfigRepository(preferences, authProviderStrategy, listProducts, featureConfig, sharedRepository));
  }
}
