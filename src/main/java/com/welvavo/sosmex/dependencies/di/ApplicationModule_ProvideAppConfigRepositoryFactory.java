/*
 * Produces the AppRemoteConfigRepository for injection. It needs no input beyond the module, so
 * get simply delegates to the static provide method.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppConfigRepositoryFactory implements Factory<AppRemoteConfigRepository> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppConfigRepositoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppRemoteConfigRepository get() {
    return provideAppConfigRepository(module);
  }

  public static ApplicationModule_ProvideAppConfigRepositoryFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAppConfigRepositoryFactory(module);
  }

  public static AppRemoteConfigRepository provideAppConfigRepository(ApplicationModule instance) {
    // checkNotNullFromProvides throws if the module hands back null, so consumers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository());
  }
}
