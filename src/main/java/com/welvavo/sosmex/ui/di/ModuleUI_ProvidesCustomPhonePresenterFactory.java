/*
 * Supplies a CustomPhoneContract.Presenter to Dagger by passing a use case from the injected
 * provider into ModuleUI.providesCustomPhonePresenter; the static helper rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesCustomPhonePresenterFactory implements Factory<CustomPhoneContract.Presenter> {
  private final ModuleUI module;

  private final Provider<CustomPhoneContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesCustomPhonePresenterFactory(ModuleUI module,
      Provider<CustomPhoneContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CustomPhoneContract.Presenter get() {
    // Resolves a use case and builds a new presenter on every call; nothing is kept between calls.
    return providesCustomPhonePresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesCustomPhonePresenterFactory create(ModuleUI module,
      Provider<CustomPhoneContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesCustomPhonePresenterFactory(module, useCaseProvider);
  }

  public static CustomPhoneContract.Presenter providesCustomPhonePresenter(ModuleUI instance,
      CustomPhoneContract.UseCase useCase) {
    // Throws NullPointerException here if the module returns null, so callers can rely on a
    // non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomPhonePresenter(useCase));
  }
}
