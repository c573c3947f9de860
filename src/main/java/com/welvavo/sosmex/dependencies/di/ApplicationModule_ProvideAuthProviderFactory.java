/*
 * Produces the AuthProviderStrategy for injection by passing a Context from its provider to the
 * module's provideAuthProvider. create builds the factory, and the static method serves callers
 * that already hold a Context.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthProviderFactory implements Factory<AuthProviderStrategy> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAuthProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthProviderStrategy get() {
    // The Context is resolved on every call and the module is asked again, so each get goes back
    // to the module for its strategy.
    return provideAuthProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAuthProviderFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAuthProviderFactory(module, contextProvider);
  }

  public static AuthProviderStrategy provideAuthProvider(ApplicationModule instance,
      Context context) {
    // A null result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProvider(context));
  }
}
