/*
 * Builds ShareApplicationContract presenters: each get() asks the interactor provider for a
 * ShareApplicationInteractor and passes it to the held ModuleUI through the static
 * providesShareAppPresenter. The module method's result is checked for null before it is returned.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.share.ShareApplicationContract;
import com.welvavo.sosmex.ui.home.share.interactor.ShareApplicationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesShareAppPresenterFactory implements Factory<ShareApplicationContract.Presenter> {
  private final ModuleUI module;

  // Resolved on every get() rather than once in the constructor, so the interactor's lifetime
  // follows this provider's scope.
  private final Provider<ShareApplicationInteractor> interactorProvider;

  public ModuleUI_ProvidesShareAppPresenterFactory(ModuleUI module,
      Provider<ShareApplicationInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShareApplicationContract.Presenter get() {
    return providesShareAppPresenter(module, interactorProvider.get());
  }

  // Only stores its arguments; no provider is asked for a value until get() runs.
  public static ModuleUI_ProvidesShareAppPresenterFactory create(ModuleUI module,
      Provider<ShareApplicationInteractor> interactorProvider) {
    return new ModuleUI_ProvidesShareAppPresenterFactory(module, interactorProvider);
  }

  public static ShareApplicationContract.Presenter providesShareAppPresenter(ModuleUI instance,
      ShareApplicationInteractor interactor) {
    // A null from the module method ends in NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesShareAppPresenter(interactor));
  }
}
