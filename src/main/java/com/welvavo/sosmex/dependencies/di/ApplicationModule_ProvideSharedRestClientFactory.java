/*
 * Dagger Factory for SharedRestClientContract: ApplicationModule.provideSharedRestClient takes no
 * arguments, so the factory stores only the module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.kmmsharedmodule.rest.SharedRestClientContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedRestClientFactory implements Factory<SharedRestClientContract> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedRestClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedRestClientContract get() {
    // Each get calls the module again; this class does not reuse a client.
    return provideSharedRestClient(module);
  }

  public static ApplicationModule_ProvideSharedRestClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSharedRestClientFactory(module);
  }

  public static SharedRestClientContract provideSharedRestClient(ApplicationModule instance) {
    // A null client from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedRestClient());
  }
}
