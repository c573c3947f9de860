/*
 * Puts a PreferencesContract presenter into a SosmexPreferencesFragment. The provider kept at
 * construction is asked once per injectMembers call, and the value goes through injectPresenter
 * into the fragment's field, which must stay accessible from this package.
 */
package com.welvavo.sosmex.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SosmexPreferencesFragment_MembersInjector implements MembersInjector<SosmexPreferencesFragment> {
  private final Provider<PreferencesContract.Presenter> presenterProvider;

  public SosmexPreferencesFragment_MembersInjector(
      Provider<PreferencesContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SosmexPreferencesFragment> create(
      Provider<PreferencesContract.Presenter> presenterProvider) {
    return new SosmexPreferencesFragment_MembersInjector(presenterProvider);
  }

  // Each call does a new get(), so injecting the same fragment twice replaces its presenter with
  // whatever the provider returns the second time.
  @Override
  public void injectMembers(SosmexPreferencesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SosmexPreferencesFragment instance,
      PreferencesContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
