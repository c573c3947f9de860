/*
 * Dagger Factory for UserRemoteRepository: get collects UserEndpoints, a UseLocalRepository and a
 * CacheManager from three providers and passes them to
 * ApplicationModule.provideUserRemoteRepository, returning the result after a null check. The
 * constructor and create only store the module and providers, and the static
 * provideUserRemoteRepository lets a caller with all four objects skip the providers.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.io.CacheManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserRemoteRepositoryFactory implements Factory<UserRemoteRepository> {
  private final ApplicationModule module;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> userLocalRepositoryProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public ApplicationModule_ProvideUserRemoteRepositoryFactory(ApplicationModule module,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> userLocalRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.userEndpointsProvider = userEndpointsProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserRemoteRepository get() {
    // Providers are asked left to right, endpoints, local repository, then cache manager; an
    // exception from one leaves the later ones unasked and no repository is built.
    return provideUserRemoteRepository(module, userEndpointsProvider.get(),
        userLocalRepositoryProvider.get(), cacheManagerProvider.get());
  }

  public static ApplicationModule_ProvideUserRemoteRepositoryFactory create(
      ApplicationModule module, Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> userLocalRepositoryProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ApplicationModule_ProvideUserRemoteRepositoryFactory(module, userEndpointsProvider,
        userLocalRepositoryProvider, cacheManagerProvider);
  }

  public static UserRemoteRepository provideUserRemoteRepository(ApplicationModule instance,
      UserEndpoints userEndpoints, UseLocalRepository userLocalRepository,
      CacheManager cacheManager) {
    // Each call makes a new module call; nothing is cached in this class, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteRepository(
        userEndpoints, userLocalRepository, cacheManager));
  }
}
