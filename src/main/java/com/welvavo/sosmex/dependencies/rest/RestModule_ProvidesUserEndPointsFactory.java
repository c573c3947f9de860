/*
 * Supplies the UserEndpoints API to the Dagger graph by handing a Retrofit instance to
 * RestModule.providesUserEndPoints. The Retrofit provider is stored unresolved and queried on each
 * get, so Retrofit is only obtained when endpoints are requested. The static method throws if the
 * module returns null.
 */
package com.welvavo.sosmex.dependencies.rest;

import com.welvavo.dataemergency.UserEndpoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestModule_ProvidesUserEndPointsFactory implements Factory<UserEndpoints> {
  private final RestModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvidesUserEndPointsFactory(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserEndpoints get() {
    return providesUserEndPoints(module, retrofitProvider.get());
  }

  public static RestModule_ProvidesUserEndPointsFactory create(RestModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvidesUserEndPointsFactory(module, retrofitProvider);
  }

  public static UserEndpoints providesUserEndPoints(RestModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserEndPoints(retrofit));
  }
}
