package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract;
import com.welvavo.kmmsharedmodule.verifycode.VerifySignUpCodeContract;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesUseCaseSignUpFactory implements Factory<SignUpContract.UseCase> {
  private final ModuleUI module;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<VerifySignUpCodeContract> verifySignUpCodeContractProvider;

  private final Provider<PasswordStrengthMeterContract> passwordStrengthMeterProvider;

  public ModuleUI_ProvidesUseCaseSignUpFactory(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<VerifySignUpCodeContract> verifySignUpCodeContractProvider,
      Provider<PasswordStrengthMeterContract> passwordStrengthMeterProvider) {
    this.module = module;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.verifySignUpCodeContractProvider = verifySignUpCodeContractProvider;
    this.passwordStrengthMeterProvider = passwordStrengthMeterProvider;
  }

  @Override
  public SignUpContract.UseCase get() {
    return providesUseCaseSignUp(module, authProviderStrategyProvider.get(),
        userEndpointsProvider.get(), useLocalRepositoryProvider.get(), featureConfigProvider.get(),
        verifySignUpCodeContractProvider.get(), passwordStrengthMeterProvider.get());
  }

  public static ModuleUI_ProvidesUseCaseSignUpFactory create(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<VerifySignUpCodeContract> verifySignUpCodeContractProvider,
      Provider<PasswordStrengthMeterContract> passwordStrengthMeterProvider) {
    return new ModuleUI_ProvidesUseCaseSignUpFactory(module, authProviderStrategyProvider,
        userEndpointsProvider, useLocalRepositoryProvider, featureConfigProvider,
        verifySignUpCodeContractProvider, passwordStrengthMeterProvider);
  }

  public static SignUpContract.UseCase providesUseCaseSignUp(ModuleUI instance,
      AuthProviderStrategy authProviderStrategy, UserEndpoints userEndpoints,
      UseLocalRepository useLocalRepository, SharedFeatureConfig featureConfig,
      VerifySignUpCodeContract verifySignUpCodeContract,
      PasswordStrengthMeterContract passwordStrengthMeter) {
    return Preconditions.checkNotNullFromProvides(instance.providesUseCaseSignUp(
        authProviderStrategy, userEndpoints, useLocalRepository, featureConfig,
        verifySignUpCodeContract, passwordStrengthMeter));
  }
}
