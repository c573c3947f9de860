/*
 * Produces the EmergencyLocationStrategy for injection by passing a Context from its provider to
 * the module's provideCustomLocationManager. create wires it up, and the static method serves
 * callers that already hold a Context.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCustomLocationManagerFactory implements Factory<EmergencyLocationStrategy> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCustomLocationManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergencyLocationStrategy get() {
    // The Context is fetched on each call, and the module is invoked again every time.
    return provideCustomLocationManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideCustomLocationManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideCustomLocationManagerFactory(module, contextProvider);
  }

  public static EmergencyLocationStrategy provideCustomLocationManager(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws rather than letting a null strategy be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomLocationManager(context));
  }
}
