/*
 * Supplies a PreferencesContract.Presenter by calling ModuleUI.providesPreferencesPresenter with a
 * PreferencesUseCase taken from interactorProvider on each get(); the static method makes the call
 * and rejects null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.settings.PreferencesContract;
import com.welvavo.sosmex.ui.settings.PreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesPreferencesPresenterFactory implements Factory<PreferencesContract.Presenter> {
  private final ModuleUI module;

  // ModuleUI_ProvidesPreferencesInteractorFactory implements Factory<PreferencesUseCase> and fits
  // here, so one presenter request can also resolve that factory's six dependencies.
  private final Provider<PreferencesUseCase> interactorProvider;

  public ModuleUI_ProvidesPreferencesPresenterFactory(ModuleUI module,
      Provider<PreferencesUseCase> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PreferencesContract.Presenter get() {
    // No presenter is cached; each call returns whatever the module method returns.
    return providesPreferencesPresenter(module, interactorProvider.get());
  }

  public static ModuleUI_ProvidesPreferencesPresenterFactory create(ModuleUI module,
      Provider<PreferencesUseCase> interactorProvider) {
    return new ModuleUI_ProvidesPreferencesPresenterFactory(module, interactorProvider);
  }

  public static PreferencesContract.Presenter providesPreferencesPresenter(ModuleUI instance,
      PreferencesUseCase interactor) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesPresenter(
        interactor));
  }
}
