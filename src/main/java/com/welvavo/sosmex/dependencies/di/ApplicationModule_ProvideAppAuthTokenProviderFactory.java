/*
 * Produces the AuthTokenProvider for injection from the module's provideAppAuthTokenProvider,
 * feeding it a UseLocalRepository taken from its provider. create wires up the factory, and the
 * static provide method builds the value from a repository already in hand.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.dataemergency.AuthTokenProvider;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppAuthTokenProviderFactory implements Factory<AuthTokenProvider> {
  private final ApplicationModule module;

  private final Provider<UseLocalRepository> userLocalRepositoryProvider;

  public ApplicationModule_ProvideAppAuthTokenProviderFactory(ApplicationModule module,
      Provider<UseLocalRepository> userLocalRepositoryProvider) {
    this.module = module;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
  }

  @Override
  public AuthTokenProvider get() {
    // The repository is resolved at each get, so the token provider is built with whatever
    // instance that provider yields at call time.
    return provideAppAuthTokenProvider(module, userLocalRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideAppAuthTokenProviderFactory create(
      ApplicationModule module, Provider<UseLocalRepository> userLocalRepositoryProvider) {
    return new ApplicationModule_ProvideAppAuthTokenProviderFactory(module,
        userLocalRepositoryProvider);
  }

  public static AuthTokenProvider provideAppAuthTokenProvider(ApplicationModule instance,
      UseLocalRepository userLocalRepository) {
    // A null from the module becomes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideAppAuthTokenProvider(
        userLocalRepository));
  }
}
