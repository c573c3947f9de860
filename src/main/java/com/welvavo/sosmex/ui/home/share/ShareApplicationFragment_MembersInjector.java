/*
 * Sets three fields of a ShareApplicationFragment through Dagger's MembersInjector: a presenter,
 * an AnalyticsRepository and a SharedFeatureConfig from the shared module. The constructor or
 * create stores one Provider per field. Each injectMembers call reads every provider once and
 * writes the results through the static inject methods, which can also be called alone.
 */
package com.welvavo.sosmex.ui.home.share;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareApplicationFragment_MembersInjector implements MembersInjector<ShareApplicationFragment> {
  private final Provider<ShareApplicationContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ShareApplicationFragment_MembersInjector(
      Provider<ShareApplicationContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  // Arguments follow the constructor's order: presenter, analytics repository, then feature
  // config.
  public static MembersInjector<ShareApplicationFragment> create(
      Provider<ShareApplicationContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ShareApplicationFragment_MembersInjector(presenterProvider, repositoryProvider,
        featureConfigProvider);
  }

  @Override
  public void injectMembers(ShareApplicationFragment instance) {
    // Fields are filled in the order presenter, repository, feature config. A throwing get()
    // leaves the fields before it set and the rest unchanged.
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectFeatureConfig(instance, featureConfigProvider.get());
  }

  public static void injectPresenter(ShareApplicationFragment instance,
      ShareApplicationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(ShareApplicationFragment instance,
      AnalyticsRepository repository) {
    instance.repository = repository;
  }

  public static void injectFeatureConfig(ShareApplicationFragment instance,
      SharedFeatureConfig featureConfig) {
    // Stores whatever config is passed, null included.
    instance.featureConfig = featureConfig;
  }
}
