/*
 * Hands Dagger a Retrofit built by RestModule.provideRetrofit from a Gson and an OkHttpClient
 * taken from their providers. get resolves both providers and calls the module on every
 * invocation, storing nothing. Whether the app shares one Retrofit therefore depends on the scope
 * applied around this factory.
 */
package com.welvavo.sosmex.dependencies.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestModule_ProvideRetrofitFactory(RestModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(RestModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gson, okHttpClient));
  }
}
