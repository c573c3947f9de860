/*
 * Supplies an OkHttp Cache to the Dagger graph by delegating to RestModule.provideHttpCache. get
 * and the static provideHttpCache follow the same path, and a null result from the module throws
 * through Preconditions.checkNotNullFromProvides instead of being injected.
 */
package com.welvavo.sosmex.dependencies.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Cache;

public final class RestModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final RestModule module;

  public RestModule_ProvideHttpCacheFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideHttpCache(module);
  }

  public static RestModule_ProvideHttpCacheFactory create(RestModule module) {
    return new RestModule_ProvideHttpCacheFactory(module);
  }

  public static Cache provideHttpCache(RestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache());
  }
}
