/*
 * Supplies a DeleteAccountContract.Presenter to Dagger by calling
 * ModuleUI.providesDeleteAccountPresenter with a use case from the injected provider; the static
 * helper guards against a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesDeleteAccountPresenterFactory implements Factory<DeleteAccountContract.Presenter> {
  private final ModuleUI module;

  // Its values come from whatever provider is wired in, such as the delete-account use-case
  // factory in this package, whose product has this same type.
  private final Provider<DeleteAccountContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesDeleteAccountPresenterFactory(ModuleUI module,
      Provider<DeleteAccountContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DeleteAccountContract.Presenter get() {
    // A new use case and a new presenter are produced on each call.
    return providesDeleteAccountPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesDeleteAccountPresenterFactory create(ModuleUI module,
      Provider<DeleteAccountContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesDeleteAccountPresenterFactory(module, useCaseProvider);
  }

  public static DeleteAccountContract.Presenter providesDeleteAccountPresenter(ModuleUI instance,
      DeleteAccountContract.UseCase useCase) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteAccountPresenter(useCase));
  }
}
