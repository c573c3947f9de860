/*
 * Builds SplashContract presenters: get() fetches a SplashUseCase from its provider and passes it
 * with the held ModuleUI to the static providesSplashPresenter, which calls the module method and
 * rejects a null presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.splash.presenter.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  private final ModuleUI module;

  // Asked on each get(), so presenters share a use case only when this provider returns the same
  // instance.
  private final Provider<SplashContract.SplashUseCase> useCaseProvider;

  public ModuleUI_ProvidesSplashPresenterFactory(ModuleUI module,
      Provider<SplashContract.SplashUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return providesSplashPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesSplashPresenterFactory create(ModuleUI module,
      Provider<SplashContract.SplashUseCase> useCaseProvider) {
    return new ModuleUI_ProvidesSplashPresenterFactory(module, useCaseProvider);
  }

  public static SplashContract.Presenter providesSplashPresenter(ModuleUI instance,
      SplashContract.SplashUseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashPresenter(useCase));
  }
}
