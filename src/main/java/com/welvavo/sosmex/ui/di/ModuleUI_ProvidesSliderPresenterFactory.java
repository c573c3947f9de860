/*
 * Supplies SliderContract presenters; the module method takes no arguments, so the factory holds
 * only the ModuleUI and calls it on each get().
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSliderPresenterFactory implements Factory<SliderContract.Presenter> {
  private final ModuleUI module;

  public ModuleUI_ProvidesSliderPresenterFactory(ModuleUI module) {
    this.module = module;
  }

  @Override
  public SliderContract.Presenter get() {
    // No caching here, so each call returns whatever the module method returns for that call.
    return providesSliderPresenter(module);
  }

  public static ModuleUI_ProvidesSliderPresenterFactory create(ModuleUI module) {
    return new ModuleUI_ProvidesSliderPresenterFactory(module);
  }

  public static SliderContract.Presenter providesSliderPresenter(ModuleUI instance) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSliderPresenter());
  }
}
