/*
 * Supplies a SharedRateAppManagerBuilder for injection, built by ModuleUI from a
 * SharedUserRepositoryContract. get() resolves the repository from its provider. The static
 * provideSharedReviewManager then forwards it to the module and fails with NullPointerException if
 * the module returns null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;
import com.welvavo.kmmsharedmodule.review.SharedRateAppManagerBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSharedReviewManagerFactory implements Factory<SharedRateAppManagerBuilder> {
  private final ModuleUI module;

  private final Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider;

  public ModuleUI_ProvideSharedReviewManagerFactory(ModuleUI module,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider) {
    this.module = module;
    this.sharedUserRepositoryProvider = sharedUserRepositoryProvider;
  }

  @Override
  public SharedRateAppManagerBuilder get() {
    // The repository is resolved anew on each call, so whether that yields a shared instance
    // depends on the provider passed to create().
    return provideSharedReviewManager(module, sharedUserRepositoryProvider.get());
  }

  public static ModuleUI_ProvideSharedReviewManagerFactory create(ModuleUI module,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider) {
    return new ModuleUI_ProvideSharedReviewManagerFactory(module, sharedUserRepositoryProvider);
  }

  public static SharedRateAppManagerBuilder provideSharedReviewManager(ModuleUI instance,
      SharedUserRepositoryContract sharedUserRepository) {
    // On a non-null result the builder is returned exactly as the module produced it.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedReviewManager(sharedUserRepository));
  }
}
