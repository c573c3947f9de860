/*
 * Builds the OkHttp Interceptor for the Dagger graph with RestModule.provideInterceptor, which
 * receives a SharedFeatureConfig and an AuthTokenProvider. The providers are stored unresolved and
 * are only asked for values inside get. Each get call therefore resolves both dependencies at that
 * moment and passes them to the static provideInterceptor, which throws if the module returns
 * null.
 */
package com.welvavo.sosmex.dependencies.rest;

import com.welvavo.dataemergency.AuthTokenProvider;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class RestModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final RestModule module;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<AuthTokenProvider> authTokenTokenProvider;

  public RestModule_ProvideInterceptorFactory(RestModule module,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<AuthTokenProvider> authTokenTokenProvider) {
    this.module = module;
    this.featureConfigProvider = featureConfigProvider;
    this.authTokenTokenProvider = authTokenTokenProvider;
  }

  @Override
  public Interceptor get() {
    // The feature config is fetched before the token provider, matching the order of the module
    // method's parameters.
    return provideInterceptor(module, featureConfigProvider.get(), authTokenTokenProvider.get());
  }

  public static RestModule_ProvideInterceptorFactory create(RestModule module,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<AuthTokenProvider> authTokenTokenProvider) {
    return new RestModule_ProvideInterceptorFactory(module, featureConfigProvider, authTokenTokenProvider);
  }

  public static Interceptor provideInterceptor(RestModule instance,
      SharedFeatureConfig featureConfig, AuthTokenProvider authTokenTokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(featureConfig, authTokenTokenProvider));
  }
}
