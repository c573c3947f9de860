/*
 * Supplies a HomeContract.Presenter by calling ModuleUI.providesHomePresenter with a
 * HomeContract.UseCase taken from interactorProvider on each get(); the static method holds both
 * the call and the null check.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.presenter.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesHomePresenterFactory implements Factory<HomeContract.Presenter> {
  private final ModuleUI module;

  // ModuleUI_ProvidesHomeUseCaseFactory implements Factory<HomeContract.UseCase> and fits here, so
  // resolving one presenter can pull all eight of that factory's dependencies.
  private final Provider<HomeContract.UseCase> interactorProvider;

  public ModuleUI_ProvidesHomePresenterFactory(ModuleUI module,
      Provider<HomeContract.UseCase> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    return providesHomePresenter(module, interactorProvider.get());
  }

  public static ModuleUI_ProvidesHomePresenterFactory create(ModuleUI module,
      Provider<HomeContract.UseCase> interactorProvider) {
    return new ModuleUI_ProvidesHomePresenterFactory(module, interactorProvider);
  }

  public static HomeContract.Presenter providesHomePresenter(ModuleUI instance,
      HomeContract.UseCase interactor) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesHomePresenter(interactor));
  }
}
