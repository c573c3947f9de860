/*
 * Dagger Factory that supplies a PubNubManager: it takes an AppRemoteConfigRepository from its
 * provider and hands it to ApplicationModule.providePubNubManager. create wraps the constructor,
 * and the static providePubNubManager runs the module call with its null check for callers that
 * hold both arguments.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.pubnub.PubNubManager;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePubNubManagerFactory implements Factory<PubNubManager> {
  private final ApplicationModule module;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  public ApplicationModule_ProvidePubNubManagerFactory(ApplicationModule module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    this.module = module;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
  }

  @Override
  public PubNubManager get() {
    // No instance is kept here, so every get produces whatever the module returns for a freshly
    // provided repository.
    return providePubNubManager(module, appRemoteConfigRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidePubNubManagerFactory create(ApplicationModule module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    return new ApplicationModule_ProvidePubNubManagerFactory(module,
        appRemoteConfigRepositoryProvider);
  }

  public static PubNubManager providePubNubManager(ApplicationModule instance,
      AppRemoteConfigRepository appRemoteConfigRepository) {
    // checkNotNullFromProvides throws on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providePubNubManager(
        appRemoteConfigRepository));
  }
}
