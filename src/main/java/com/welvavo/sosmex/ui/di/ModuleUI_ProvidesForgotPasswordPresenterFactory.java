/*
 * Supplies a ForgotPasswordContract.Presenter built by ModuleUI.providesForgotPasswordPresenter
 * from one AuthProviderStrategy. The constructor and create only store the module and the
 * provider. get() resolves the strategy and delegates to the static method, which can also be
 * called directly by code that already holds a strategy.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesForgotPasswordPresenterFactory implements Factory<ForgotPasswordContract.Presenter> {
  private final ModuleUI module;

  // Queried once per get() call; whether the same strategy comes back each time depends on this
  // provider, not on this class.
  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  public ModuleUI_ProvidesForgotPasswordPresenterFactory(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    this.module = module;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
  }

  @Override
  public ForgotPasswordContract.Presenter get() {
    return providesForgotPasswordPresenter(module, authProviderStrategyProvider.get());
  }

  public static ModuleUI_ProvidesForgotPasswordPresenterFactory create(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    return new ModuleUI_ProvidesForgotPasswordPresenterFactory(module,
        authProviderStrategyProvider);
  }

  public static ForgotPasswordContract.Presenter providesForgotPasswordPresenter(ModuleUI instance,
      AuthProviderStrategy authProviderStrategy) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesForgotPasswordPresenter(
        authProviderStrategy));
  }
}
