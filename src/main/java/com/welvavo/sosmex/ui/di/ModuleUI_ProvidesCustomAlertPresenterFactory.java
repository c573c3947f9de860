/*
 * Supplies a CustomAlertContract.Presenter to Dagger from a use case and a CacheManager, passing
 * both to ModuleUI.providesCustomAlertPresenter. get() resolves the use case first and the cache
 * manager second. The static helper then refuses a null presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.io.CacheManager;
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesCustomAlertPresenterFactory implements Factory<CustomAlertContract.Presenter> {
  private final ModuleUI module;

  private final Provider<CustomAlertContract.UseCase> useCaseProvider;

  // This presenter takes a CacheManager in addition to its use case; the other presenter factories
  // in this package pass only a use case or a strategy.
  private final Provider<CacheManager> cacheManagerProvider;

  public ModuleUI_ProvidesCustomAlertPresenterFactory(ModuleUI module,
      Provider<CustomAlertContract.UseCase> useCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public CustomAlertContract.Presenter get() {
    // Each call builds a new presenter with freshly resolved inputs.
    return providesCustomAlertPresenter(module, useCaseProvider.get(), cacheManagerProvider.get());
  }

  public static ModuleUI_ProvidesCustomAlertPresenterFactory create(ModuleUI module,
      Provider<CustomAlertContract.UseCase> useCaseProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ModuleUI_ProvidesCustomAlertPresenterFactory(module, useCaseProvider,
        cacheManagerProvider);
  }

  public static CustomAlertContract.Presenter providesCustomAlertPresenter(ModuleUI instance,
      CustomAlertContract.UseCase useCase, CacheManager cacheManager) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomAlertPresenter(useCase,
        cacheManager));
  }
}
