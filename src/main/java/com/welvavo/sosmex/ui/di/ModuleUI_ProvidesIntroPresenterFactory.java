/*
 * Supplies an OnBoardingContract.Presenter by passing an OnBoardingUseCase, a SharedFeatureConfig
 * and an AuthProviderStrategy to ModuleUI.providesIntroPresenter. Each get() pulls the three
 * values from their providers in that order and delegates to the static providesIntroPresenter,
 * which makes the module call and refuses null. No result is cached, so each get() reaches the
 * module method again.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.ui.onboarding.OnBoardingContract;
import com.welvavo.sosmex.ui.onboarding.OnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesIntroPresenterFactory implements Factory<OnBoardingContract.Presenter> {
  private final ModuleUI module;

  // The first of the three values that get() resolves; a failure here stops the other two from
  // being requested.
  private final Provider<OnBoardingUseCase> useCaseProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  public ModuleUI_ProvidesIntroPresenterFactory(ModuleUI module,
      Provider<OnBoardingUseCase> useCaseProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
  }

  @Override
  public OnBoardingContract.Presenter get() {
    // Makes three provider calls per presenter, one for each dependency, before the module method
    // runs.
    return providesIntroPresenter(module, useCaseProvider.get(), featureConfigProvider.get(),
        authProviderStrategyProvider.get());
  }

  public static ModuleUI_ProvidesIntroPresenterFactory create(ModuleUI module,
      Provider<OnBoardingUseCase> useCaseProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider) {
    return new ModuleUI_ProvidesIntroPresenterFactory(module, useCaseProvider,
        featureConfigProvider, authProviderStrategyProvider);
  }

  public static OnBoardingContract.Presenter providesIntroPresenter(ModuleUI instance,
      OnBoardingUseCase useCase, SharedFeatureConfig featureConfig,
      AuthProviderStrategy authProviderStrategy) {
    // A null from the module method raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroPresenter(useCase,
        featureConfig, authProviderStrategy));
  }
}
