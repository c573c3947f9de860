/*
 * Supplies a SurveyContract.Presenter to Dagger by delegating to ModuleUI.provideSurveyPresenter.
 * get() first takes a use case from the injected provider. It then passes that use case and the
 * module to the static helper, which rejects a null result. The helper can also be called directly
 * when no provider is needed.
 */
package com.welvavo.sosmex.ui.di;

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
public final class ModuleUI_ProvideSurveyPresenterFactory implements Factory<SurveyContract.Presenter> {
  private final ModuleUI module;

  private final Provider<SurveyContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideSurveyPresenterFactory(ModuleUI module,
      Provider<SurveyContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SurveyContract.Presenter get() {
    // Each call asks the provider for a use case and builds a new presenter; this class keeps no
    // presenter between calls.
    return provideSurveyPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideSurveyPresenterFactory create(ModuleUI module,
      Provider<SurveyContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideSurveyPresenterFactory(module, useCaseProvider);
  }

  public static SurveyContract.Presenter provideSurveyPresenter(ModuleUI instance,
      SurveyContract.UseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyPresenter(useCase));
  }
}
