/*
 * Supplies the social-networks presenter, SocialNetworkContract.Presenter, whose sole input is an
 * AnalyticsRepository. get() resolves that repository and defers to the static
 * provideSocialNetworkPresenter. That helper calls ModuleUI.provideSocialNetworkPresenter and
 * turns a null return into NullPointerException.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.ui.home.socialnetworks.SocialNetworkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSocialNetworkPresenterFactory implements Factory<SocialNetworkContract.Presenter> {
  private final ModuleUI module;

  // Held as a Provider rather than an instance, so the analytics repository is not resolved until
  // a presenter is actually requested.
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  public ModuleUI_ProvideSocialNetworkPresenterFactory(ModuleUI module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
  }

  @Override
  public SocialNetworkContract.Presenter get() {
    // Each call resolves the repository and asks the module again; this factory keeps no presenter
    // between calls.
    return provideSocialNetworkPresenter(module, analyticsRepositoryProvider.get());
  }

  public static ModuleUI_ProvideSocialNetworkPresenterFactory create(ModuleUI module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider) {
    return new ModuleUI_ProvideSocialNetworkPresenterFactory(module, analyticsRepositoryProvider);
  }

  public static SocialNetworkContract.Presenter provideSocialNetworkPresenter(ModuleUI instance,
      AnalyticsRepository analyticsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocialNetworkPresenter(analyticsRepository));
  }
}
