/*
 * Builds a SurveyContract.UseCase for Dagger from a local repository and a shared feature
 * configuration, with ModuleUI.provideSurveyUseCase doing the construction. get() resolves both
 * dependencies from their providers and hands them to the static helper, which wraps the module
 * call in a null check.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSurveyUseCaseFactory implements Factory<SurveyContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvideSurveyUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SurveyContract.UseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // feature config provider on every call; nothing is cached between calls.
    return provideSurveyUseCase(module, useLocalRepositoryProvider.get(),
        featureConfigProvider.get());
  }

  public static ModuleUI_ProvideSurveyUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvideSurveyUseCaseFactory(module, useLocalRepositoryProvider,
        featureConfigProvider);
  }

  public static SurveyContract.UseCase provideSurveyUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, SharedFeatureConfig featureConfig) {
    // Throws NullPointerException if the module method returns null, so a consumer never receives
    // a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyUseCase(useLocalRepository,
        featureConfig));
  }
}
