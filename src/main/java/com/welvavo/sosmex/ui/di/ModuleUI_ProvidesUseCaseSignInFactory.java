package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager;
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesUseCaseSignInFactory implements Factory<SignInContract.UseCase> {
  private final ModuleUI module;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvidesUseCaseSignInFactory(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SignInContract.UseCase get() {
    return providesUseCaseSignIn(module, authProviderStrategyProvider.get(),
        userEndpointsProvider.get(), useLocalRepositoryProvider.get(), tokenManagerProvider.get(),
        featureConfigProvider.get());
  }

  public static ModuleUI_ProvidesUseCaseSignInFactory create(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvidesUseCaseSignInFactory(module, authProviderStrategyProvider,
        userEndpointsProvider, useLocalRepositoryProvider, tokenManagerProvider,
        featureConfigProvider);
  }

  public static SignInContract.UseCase providesUseCaseSignIn(ModuleUI instance,
      AuthProviderStrategy authProviderStrategy, UserEndpoints userEndpoints,
      UseLocalRepository useLocalRepository, TokenManager tokenManager,
      SharedFeatureConfig featureConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesUseCaseSignIn(
        authProviderStrategy, userEndpoints, useLocalRepository, tokenManager, featureConfig));
  }
}
