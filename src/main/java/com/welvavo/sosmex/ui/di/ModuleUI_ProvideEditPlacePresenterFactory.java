/*
 * Supplies the EditPlaceContract.Presenter by passing an EditPlaceContract.UseCase to
 * ModuleUI.provideEditPlacePresenter. get resolves the use case provider on each call and forwards
 * the result. The static provideEditPlacePresenter throws if the module returns a null presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.places.edit.EditPlaceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideEditPlacePresenterFactory implements Factory<EditPlaceContract.Presenter> {
  private final ModuleUI module;

  /**
   * The use case is obtained lazily from this provider, not when the factory is constructed.
   */
  private final Provider<EditPlaceContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideEditPlacePresenterFactory(ModuleUI module,
      Provider<EditPlaceContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditPlaceContract.Presenter get() {
    return provideEditPlacePresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideEditPlacePresenterFactory create(ModuleUI module,
      Provider<EditPlaceContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideEditPlacePresenterFactory(module, useCaseProvider);
  }

  public static EditPlaceContract.Presenter provideEditPlacePresenter(ModuleUI instance,
      EditPlaceContract.UseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditPlacePresenter(useCase));
  }
}
