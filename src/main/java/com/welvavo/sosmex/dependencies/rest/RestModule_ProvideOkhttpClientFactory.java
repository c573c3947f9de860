/*
 * Assembles the OkHttpClient by passing a Cache and an Interceptor to
 * RestModule.provideOkhttpClient. Both inputs come from providers that get resolves on every call.
 * Whatever supplies the cache and the interceptor is therefore consulted before the module builds
 * the client, and a null client from the module throws rather than being injected.
 */
package com.welvavo.sosmex.dependencies.rest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RestModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final RestModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Interceptor> interceptorProvider;

  public RestModule_ProvideOkhttpClientFactory(RestModule module, Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // If either provider throws, the module is never called and no client is built.
    return provideOkhttpClient(module, cacheProvider.get(), interceptorProvider.get());
  }

  public static RestModule_ProvideOkhttpClientFactory create(RestModule module,
      Provider<Cache> cacheProvider, Provider<Interceptor> interceptorProvider) {
    return new RestModule_ProvideOkhttpClientFactory(module, cacheProvider, interceptorProvider);
  }

  public static OkHttpClient provideOkhttpClient(RestModule instance, Cache cache,
      Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(cache, interceptor));
  }
}
