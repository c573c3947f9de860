/*
 * Supplies a VerifyEmailContract.Presenter to Dagger. Unlike the other presenter factories here,
 * it takes an AuthProviderStrategy directly rather than a use case and passes it to
 * ModuleUI.provideVerifyEmailPresenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.ui.login.verifyemail.VerifyEmailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifyEmailPresenterFactory implements Factory<VerifyEmailContract.Presenter> {
  private final ModuleUI module;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  public ModuleUI_ProvideVerifyEmailPresenterFactory(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    // Storing the provider rather than its value defers resolving the strategy until get() is
    // called.
    this.module = module;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
  }

  @Override
  public VerifyEmailContract.Presenter get() {
    // Resolves the strategy anew on each call and builds a new presenter from it.
    return provideVerifyEmailPresenter(module, authProviderStrategyProvider.get());
  }

  public static ModuleUI_ProvideVerifyEmailPresenterFactory create(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    return new ModuleUI_ProvideVerifyEmailPresenterFactory(module, authProviderStrategyProvider);
  }

  public static VerifyEmailContract.Presenter provideVerifyEmailPresenter(ModuleUI instance,
      AuthProviderStrategy authProviderStrategy) {
    // Throws NullPointerException if the module returns null for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyEmailPresenter(
        authProviderStrategy));
  }
}
