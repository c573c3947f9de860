/*
 * Builds SignUpContract presenters: get() fetches a use case from its provider and passes it with
 * the held ModuleUI to the static providesSignUpPresenter, which calls the module and rejects a
 * null presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSignUpPresenterFactory implements Factory<SignUpContract.Presenter> {
  private final ModuleUI module;

  // Asked on every get(), so presenters share a use case only if this provider returns the same
  // instance.
  private final Provider<SignUpContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesSignUpPresenterFactory(ModuleUI module,
      Provider<SignUpContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SignUpContract.Presenter get() {
    return providesSignUpPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesSignUpPresenterFactory create(ModuleUI module,
      Provider<SignUpContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesSignUpPresenterFactory(module, useCaseProvider);
  }

  public static SignUpContract.Presenter providesSignUpPresenter(ModuleUI instance,
      SignUpContract.UseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSignUpPresenter(useCase));
  }
}
