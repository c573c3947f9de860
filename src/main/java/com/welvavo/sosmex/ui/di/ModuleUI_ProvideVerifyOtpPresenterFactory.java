/*
 * Supplies a VerifyOtpContract.Presenter to Dagger by feeding a use case from the injected
 * provider into ModuleUI.provideVerifyOtpPresenter; the static helper guards against a null
 * result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifyOtpPresenterFactory implements Factory<VerifyOtpContract.Presenter> {
  private final ModuleUI module;

  // Resolved once per get() call; the use case it yields is the only input the presenter receives
  // besides the module.
  private final Provider<VerifyOtpContract.UseCase> userCaseProvider;

  public ModuleUI_ProvideVerifyOtpPresenterFactory(ModuleUI module,
      Provider<VerifyOtpContract.UseCase> userCaseProvider) {
    this.module = module;
    this.userCaseProvider = userCaseProvider;
  }

  @Override
  public VerifyOtpContract.Presenter get() {
    // A new use case is fetched and a new presenter built on every call.
    return provideVerifyOtpPresenter(module, userCaseProvider.get());
  }

  public static ModuleUI_ProvideVerifyOtpPresenterFactory create(ModuleUI module,
      Provider<VerifyOtpContract.UseCase> userCaseProvider) {
    return new ModuleUI_ProvideVerifyOtpPresenterFactory(module, userCaseProvider);
  }

  public static VerifyOtpContract.Presenter provideVerifyOtpPresenter(ModuleUI instance,
      VerifyOtpContract.UseCase userCase) {
    // A null result from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyOtpPresenter(userCase));
  }
}
