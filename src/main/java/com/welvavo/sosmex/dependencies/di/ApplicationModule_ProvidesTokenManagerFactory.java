/*
 * Dagger Factory for TokenManager: get gathers a Context, UserEndpoints and a UseLocalRepository
 * from three providers and passes them to ApplicationModule.providesTokenManager. The constructor
 * and create only keep the module and providers; the static providesTokenManager runs the module
 * call and its null check for callers that already hold every argument.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesTokenManagerFactory implements Factory<TokenManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> userLocalRepositoryProvider;

  public ApplicationModule_ProvidesTokenManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public TokenManager get() {
    // Providers are asked left to right, Context, endpoints, then local repository; if one throws,
    // the later ones are not asked and no manager is built.
    return providesTokenManager(module, contextProvider.get(), userEndpointsProvider.get(),
        userLocalRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidesTokenManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> userLocalRepositoryProvider) {
    return new ApplicationModule_ProvidesTokenManagerFactory(module, contextProvider,
        userEndpointsProvider, userLocalRepositoryProvider);
  }

  public static TokenManager providesTokenManager(ApplicationModule instance, Context context,
      UserEndpoints userEndpoints, UseLocalRepository userLocalRepository) {
    // Nothing is cached in this class; each call reaches the module again, and a null result
    // throws.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenManager(context,
        userEndpoints, userLocalRepository));
  }
}
