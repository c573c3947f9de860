/*
 * Supplies StoreReviewStrategyContract, built by ModuleUI.provideStoreReviewHandler from a
 * SharedUserRepositoryContract. The repository is pulled from its provider inside get, so every
 * request calls the module again with whatever that provider returns.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideStoreReviewHandlerFactory implements Factory<StoreReviewStrategyContract> {
  private final ModuleUI module;

  private final Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider;

  public ModuleUI_ProvideStoreReviewHandlerFactory(ModuleUI module,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider) {
    this.module = module;
    this.sharedUserRepositoryProvider = sharedUserRepositoryProvider;
  }

  @Override
  public StoreReviewStrategyContract get() {
    return provideStoreReviewHandler(module, sharedUserRepositoryProvider.get());
  }

  // Equivalent to the constructor; it performs no checks of its own.
  public static ModuleUI_ProvideStoreReviewHandlerFactory create(ModuleUI module,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider) {
    return new ModuleUI_ProvideStoreReviewHandlerFactory(module, sharedUserRepositoryProvider);
  }

  public static StoreReviewStrategyContract provideStoreReviewHandler(ModuleUI instance,
      SharedUserRepositoryContract sharedUserRepository) {
    // checkNotNullFromProvides makes a null from the module fail with NullPointerException rather
    // than reach the code that asks for a review strategy.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreReviewHandler(
        sharedUserRepository));
  }
}
