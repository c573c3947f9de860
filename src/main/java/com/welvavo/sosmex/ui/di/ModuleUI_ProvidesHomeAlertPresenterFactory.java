/*
 * Supplies a SosDetailContract.Presenter from ModuleUI.providesHomeAlertPresenter, feeding it a
 * SosDetailContract.UseCase resolved on each get(); the static method makes the call and rejects
 * null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesHomeAlertPresenterFactory implements Factory<SosDetailContract.Presenter> {
  private final ModuleUI module;

  // ModuleUI_ProvidesHomeAlertUseCaseFactory implements Factory<SosDetailContract.UseCase> and
  // fits here, so one get() can also pull the contacts repository and the app configuration.
  private final Provider<SosDetailContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesHomeAlertPresenterFactory(ModuleUI module,
      Provider<SosDetailContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SosDetailContract.Presenter get() {
    return providesHomeAlertPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesHomeAlertPresenterFactory create(ModuleUI module,
      Provider<SosDetailContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesHomeAlertPresenterFactory(module, useCaseProvider);
  }

  public static SosDetailContract.Presenter providesHomeAlertPresenter(ModuleUI instance,
      SosDetailContract.UseCase useCase) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeAlertPresenter(useCase));
  }
}
