/*
 * Creates MyPlaceDetailContract.Presenter by handing one MyPlaceDetailContract.UseCase to
 * ModuleUI.providePlaceDetailPresenter. The use case is pulled from its provider inside get. Each
 * presenter request therefore resolves the use case again and receives whatever instance that
 * provider yields.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.places.detail.MyPlaceDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidePlaceDetailPresenterFactory implements Factory<MyPlaceDetailContract.Presenter> {
  private final ModuleUI module;

  private final Provider<MyPlaceDetailContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidePlaceDetailPresenterFactory(ModuleUI module,
      Provider<MyPlaceDetailContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPlaceDetailContract.Presenter get() {
    return providePlaceDetailPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidePlaceDetailPresenterFactory create(ModuleUI module,
      Provider<MyPlaceDetailContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidePlaceDetailPresenterFactory(module, useCaseProvider);
  }

  public static MyPlaceDetailContract.Presenter providePlaceDetailPresenter(ModuleUI instance,
      MyPlaceDetailContract.UseCase useCase) {
    // Null from the module becomes NullPointerException here. Callers with a use case already
    // built can call this directly and bypass the providers.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceDetailPresenter(useCase));
  }
}
