/*
 * Supplies a TokenServiceContract.Presenter through Dagger by calling
 * ModuleUI.provideTokenServicePresenter with a use case taken from the injected provider; the
 * static helper rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.token.TokenServiceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideTokenServicePresenterFactory implements Factory<TokenServiceContract.Presenter> {
  private final ModuleUI module;

  private final Provider<TokenServiceContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideTokenServicePresenterFactory(ModuleUI module,
      Provider<TokenServiceContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TokenServiceContract.Presenter get() {
    // Each call requests a use case from the provider and builds the presenter again, so any reuse
    // depends on what the provider itself returns.
    return provideTokenServicePresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideTokenServicePresenterFactory create(ModuleUI module,
      Provider<TokenServiceContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideTokenServicePresenterFactory(module, useCaseProvider);
  }

  public static TokenServiceContract.Presenter provideTokenServicePresenter(ModuleUI instance,
      TokenServiceContract.UseCase useCase) {
    // A null presenter from the module raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenServicePresenter(useCase));
  }
}
