/*
 * Sets the presenter of a SliderFragment. injectMembers takes one value from the stored provider
 * on every call, and injectPresenter writes it into the fragment's presenter field, which must be
 * reachable from this package.
 */
package com.welvavo.sosmex.ui.onboarding.pages.slider;

import com.welvavo.sosmex.ui.onboarding.pages.slider.presenter.SliderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SliderFragment_MembersInjector implements MembersInjector<SliderFragment> {
  private final Provider<SliderContract.Presenter> presenterProvider;

  public SliderFragment_MembersInjector(Provider<SliderContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SliderFragment> create(
      Provider<SliderContract.Presenter> presenterProvider) {
    return new SliderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SliderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns directly, without a provider and without a null check.
  public static void injectPresenter(SliderFragment instance, SliderContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
