/*
 * Supplies the SplashUseCase, which draws on local storage, remote app configuration, a token
 * manager and the shared feature configuration. get() resolves the four providers in that order
 * and hands their values with the held ModuleUI to the static providesSplashUseCase, which calls
 * the module method and throws when it returns null. No use case is kept between calls.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager;
import com.welvavo.sosmex.ui.splash.presenter.SplashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSplashUseCaseFactory implements Factory<SplashContract.SplashUseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  // Remote configuration source; like every provider here it is asked anew on each get().
  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  // Token manager passed straight through to the module; this factory never calls it itself.
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvidesSplashUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SplashContract.SplashUseCase get() {
    // Providers run in parameter order: local repository, remote config, token manager, feature
    // config. An exception from any of them stops the build and propagates.
    return providesSplashUseCase(module, useLocalRepositoryProvider.get(),
        appRemoteConfigRepositoryProvider.get(), tokenManagerProvider.get(),
        featureConfigProvider.get());
  }

  // Only stores its arguments; resolution waits until get().
  public static ModuleUI_ProvidesSplashUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvidesSplashUseCaseFactory(module, useLocalRepositoryProvider,
        appRemoteConfigRepositoryProvider, tokenManagerProvider, featureConfigProvider);
  }

  public static SplashContract.SplashUseCase providesSplashUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, AppRemoteConfigRepository appRemoteConfigRepository,
      TokenManager tokenManager, SharedFeatureConfig featureConfig) {
    // The module method receives the four values in declared order; checkNotNullFromProvides turns
    // a null use case into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashUseCase(useLocalRepository,
        appRemoteConfigRepository, tokenManager, featureConfig));
  }
}
