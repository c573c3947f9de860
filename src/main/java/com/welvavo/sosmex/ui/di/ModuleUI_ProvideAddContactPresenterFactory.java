/*
 * Supplies the EditContactContract.Presenter by passing a use case and a SharedFeatureConfig to
 * ModuleUI.provideAddContactPresenter. Both providers stay unresolved until get, and every get
 * call resolves them and asks the module for a presenter. Whether that yields a new presenter each
 * time depends on the module and on scoping outside this class. A null presenter from the module
 * makes Preconditions.checkNotNullFromProvides throw.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideAddContactPresenterFactory implements Factory<EditContactContract.Presenter> {
  private final ModuleUI module;

  private final Provider<EditContactContract.UseCase> useCaseProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvideAddContactPresenterFactory(ModuleUI module,
      Provider<EditContactContract.UseCase> useCaseProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public EditContactContract.Presenter get() {
    // The use case is resolved before the feature config, in the order of the module method's
    // parameters.
    return provideAddContactPresenter(module, useCaseProvider.get(), featureConfigProvider.get());
  }

  public static ModuleUI_ProvideAddContactPresenterFactory create(ModuleUI module,
      Provider<EditContactContract.UseCase> useCaseProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvideAddContactPresenterFactory(module, useCaseProvider, featureConfigProvider);
  }

  public static EditContactContract.Presenter provideAddContactPresenter(ModuleUI instance,
      EditContactContract.UseCase useCase, SharedFeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddContactPresenter(useCase, featureConfig));
  }
}
