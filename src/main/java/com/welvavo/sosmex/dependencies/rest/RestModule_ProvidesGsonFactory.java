/*
 * Exposes the Gson instance made by RestModule.providesGson to the Dagger graph. Both get and the
 * static providesGson go through the module, and they throw rather than inject a null Gson.
 */
package com.welvavo.sosmex.dependencies.rest;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvidesGsonFactory implements Factory<Gson> {
  private final RestModule module;

  public RestModule_ProvidesGsonFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return providesGson(module);
  }

  public static RestModule_ProvidesGsonFactory create(RestModule module) {
    return new RestModule_ProvidesGsonFactory(module);
  }

  public static Gson providesGson(RestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGson());
  }
}
