/*
 * Hands the Android Context held by RestModule to the Dagger graph. get delegates to the static
 * providesContext, which reads the Context from the module and throws if the module returns null.
 */
package com.welvavo.sosmex.dependencies.rest;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvidesContextFactory implements Factory<Context> {
  private final RestModule module;

  public RestModule_ProvidesContextFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static RestModule_ProvidesContextFactory create(RestModule module) {
    return new RestModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(RestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
