/*
 * Supplies the OnBoardingUseCase by passing four dependencies to ModuleUI.provideIntroUseCase: the
 * UserEndpoints API, the UseLocalRepository, the SharedFeatureConfig and the UserRemoteRepository.
 * The constructor and create only store the module and the four providers, so no dependency is
 * resolved until get. Each get resolves the providers in declaration order, which matches the
 * module method's parameter order, and forwards them to the static provideIntroUseCase. That
 * method throws if the module returns null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.onboarding.OnBoardingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideIntroUseCaseFactory implements Factory<OnBoardingUseCase> {
  private final ModuleUI module;

  private final Provider<UserEndpoints> endpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  public ModuleUI_ProvideIntroUseCaseFactory(ModuleUI module,
      Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public OnBoardingUseCase get() {
    // If any provider throws, the whole call stops before the module runs, so the use case is
    // never built from a partial set of dependencies.
    return provideIntroUseCase(module, endpointsProvider.get(), useLocalRepositoryProvider.get(), featureConfigProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static ModuleUI_ProvideIntroUseCaseFactory create(ModuleUI module,
      Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new ModuleUI_ProvideIntroUseCaseFactory(module, endpointsProvider, useLocalRepositoryProvider, featureConfigProvider, userRemoteRepositoryProvider);
  }

  /**
   * Takes already resolved values, so it can be called without a factory instance when the
   * dependencies are at hand.
   */
  public static OnBoardingUseCase provideIntroUseCase(ModuleUI instance, UserEndpoints endpoints,
      UseLocalRepository useLocalRepository, SharedFeatureConfig featureConfig,
      UserRemoteRepository userRemoteRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntroUseCase(endpoints, useLocalRepository, featureConfig, userRemoteRepository));
  }
}
