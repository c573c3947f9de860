/*
 * Supplies a VerifySignUpCodeContract to Dagger by combining a shared REST client and a shared
 * feature configuration in ModuleUI.provideVerifySignUpCodeHandler. The factory stores only the
 * module and two providers. get() resolves both, client first, and the static helper makes the
 * module call and refuses a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract;
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifySignUpCodeHandlerFactory implements Factory<VerifySignUpCodeContract> {
  private final ModuleUI module;

  // Both dependencies come from the shared module's types, so this handler is built without any of
  // the app's local repositories.
  private final Provider<SharedRestClientContract> sharedRestClientProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvideVerifySignUpCodeHandlerFactory(ModuleUI module,
      Provider<SharedRestClientContract> sharedRestClientProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.sharedRestClientProvider = sharedRestClientProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public VerifySignUpCodeContract get() {
    // Each call resolves the client and the config again and constructs a new handler.
    return provideVerifySignUpCodeHandler(module, sharedRestClientProvider.get(),
        featureConfigProvider.get());
  }

  public static ModuleUI_ProvideVerifySignUpCodeHandlerFactory create(ModuleUI module,
      Provider<SharedRestClientContract> sharedRestClientProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvideVerifySignUpCodeHandlerFactory(module, sharedRestClientProvider,
        featureConfigProvider);
  }

  public static VerifySignUpCodeContract provideVerifySignUpCodeHandler(ModuleUI instance,
      SharedRestClientContract sharedRestClient, SharedFeatureConfig featureConfig) {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifySignUpCodeHandler(
        sharedRestClient, featureConfig));
  }
}
