/*
 * Supplies a NeedHelpContract.Presenter by passing an AppRemoteConfigRepository and a
 * SharedFeatureConfig to ModuleUI.providesNeedHelpPresenter. Both providers are stored untouched
 * at construction. get() resolves the repository, then the feature config, and hands them to the
 * static providesNeedHelpPresenter, the one place the module is called and its result checked for
 * null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.ui.home.help.view.NeedHelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesNeedHelpPresenterFactory implements Factory<NeedHelpContract.Presenter> {
  private final ModuleUI module;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  // The second value that get() resolves; it is not requested if the remote config provider throws
  // first.
  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvidesNeedHelpPresenterFactory(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public NeedHelpContract.Presenter get() {
    return providesNeedHelpPresenter(module, appRemoteConfigRepositoryProvider.get(),
        featureConfigProvider.get());
  }

  public static ModuleUI_ProvidesNeedHelpPresenterFactory create(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    // Equivalent to the constructor; the arguments go remote config first, then feature config,
    // and swapping them would not compile because the types differ.
    return new ModuleUI_ProvidesNeedHelpPresenterFactory(module, appRemoteConfigRepositoryProvider,
        featureConfigProvider);
  }

  public static NeedHelpContract.Presenter providesNeedHelpPresenter(ModuleUI instance,
      AppRemoteConfigRepository appRemoteConfigRepository, SharedFeatureConfig featureConfig) {
    // A null module result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNeedHelpPresenter(
        appRemoteConfigRepository, featureConfig));
  }
}
