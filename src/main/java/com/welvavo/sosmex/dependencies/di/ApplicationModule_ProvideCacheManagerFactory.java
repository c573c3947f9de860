/*
 * Produces the CacheManager for injection straight from the module's provideCacheManager, which
 * takes no inputs.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.kmmsharedmodule.io.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCacheManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheManager get() {
    // Calls the module each time. Whether one CacheManager is shared depends on the module, not on
    // this factory.
    return provideCacheManager(module);
  }

  public static ApplicationModule_ProvideCacheManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheManagerFactory(module);
  }

  public static CacheManager provideCacheManager(ApplicationModule instance) {
    // A null return fails here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheManager());
  }
}
