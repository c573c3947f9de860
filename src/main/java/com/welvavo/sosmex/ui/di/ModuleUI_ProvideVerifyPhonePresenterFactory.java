/*
 * Supplies a VerifyPhoneContract.Presenter to Dagger by passing a use case from the injected
 * provider to ModuleUI.provideVerifyPhonePresenter, with a null check on the result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifyPhonePresenterFactory implements Factory<VerifyPhoneContract.Presenter> {
  private final ModuleUI module;

  // The verify use-case factory in this package yields this same VerifyPhoneContract.UseCase type.
  private final Provider<VerifyPhoneContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideVerifyPhonePresenterFactory(ModuleUI module,
      Provider<VerifyPhoneContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VerifyPhoneContract.Presenter get() {
    // Every call fetches a use case and builds a new presenter; this class holds no instance
    // between calls.
    return provideVerifyPhonePresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideVerifyPhonePresenterFactory create(ModuleUI module,
      Provider<VerifyPhoneContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideVerifyPhonePresenterFactory(module, useCaseProvider);
  }

  public static VerifyPhoneContract.Presenter provideVerifyPhonePresenter(ModuleUI instance,
      VerifyPhoneContract.UseCase useCase) {
    // A null returned by the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyPhonePresenter(useCase));
  }
}
