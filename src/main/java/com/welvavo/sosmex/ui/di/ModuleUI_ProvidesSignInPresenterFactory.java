/*
 * Builds SignInContract presenters: get() fetches a use case from its provider and passes it with
 * the held ModuleUI to the static providesSignInPresenter, which calls the module and rejects a
 * null presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSignInPresenterFactory implements Factory<SignInContract.Presenter> {
  private final ModuleUI module;

  // Asked on every get(), so presenters share a use case only if this provider returns the same
  // instance.
  private final Provider<SignInContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesSignInPresenterFactory(ModuleUI module,
      Provider<SignInContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignInContract.Presenter get() {
    return providesSignInPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesSignInPresenterFactory create(ModuleUI module,
      Provider<SignInContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesSignInPresenterFactory(module, useCaseProvider);
  }

  public static SignInContract.Presenter providesSignInPresenter(ModuleUI instance,
      SignInContract.UseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSignInPresenter(useCase));
  }
}
