/*
 * Supplies MyPlacesContract.Presenter by resolving a MyPlacesContract.UseCase and passing it to
 * ModuleUI.providePlacesPresenter, repeating both steps on every get.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.places.save.MyPlacesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidePlacesPresenterFactory implements Factory<MyPlacesContract.Presenter> {
  private final ModuleUI module;

  // Held as a provider, so the use case is not built until a presenter is requested.
  private final Provider<MyPlacesContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidePlacesPresenterFactory(ModuleUI module,
      Provider<MyPlacesContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MyPlacesContract.Presenter get() {
    return providePlacesPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidePlacesPresenterFactory create(ModuleUI module,
      Provider<MyPlacesContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidePlacesPresenterFactory(module, useCaseProvider);
  }

  public static MyPlacesContract.Presenter providePlacesPresenter(ModuleUI instance,
      MyPlacesContract.UseCase useCase) {
    // A null presenter from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePlacesPresenter(useCase));
  }
}
