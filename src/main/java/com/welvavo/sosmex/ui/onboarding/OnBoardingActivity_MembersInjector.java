/*
 * Fills four dependency fields of an OnBoardingActivity from providers stored by the constructor
 * or create. injectMembers calls get() on each provider and hands the result to the matching
 * static method, which assigns it directly to the activity's field. Those fields must stay visible
 * from this package for the assignments to compile, and values are taken as they come, null
 * included.
 */
package com.welvavo.sosmex.ui.onboarding;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<SharedFeatureConfig> sharedFeatureConfigProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<OnBoardingContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<SharedFeatureConfig> sharedFeatureConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.sharedFeatureConfigProvider = sharedFeatureConfigProvider;
  }

  // Returns the interface type, so holders of the result only reach injectMembers, while the
  // single-field setters stay reachable through the class.
  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnBoardingContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<SharedFeatureConfig> sharedFeatureConfigProvider) {
    return new OnBoardingActivity_MembersInjector(presenterProvider, analyticsRepositoryProvider,
        messagingManagerProvider, sharedFeatureConfigProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Fields are set in this order, each provider read just before its field. An exception from
    // one get() leaves the fields after it untouched.
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
    injectSharedFeatureConfig(instance, sharedFeatureConfigProvider.get());
  }

  // Can be called alone to set only the presenter, with no provider involved.
  public static void injectPresenter(OnBoardingActivity instance,
      OnBoardingContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsRepository(OnBoardingActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectMessagingManager(OnBoardingActivity instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }

  public static void injectSharedFeatureConfig(OnBoardingActivity instance,
      SharedFeatureConfig sharedFeatureConfig) {
    instance.sharedFeatureConfig = sharedFeatureConfig;
  }
}
