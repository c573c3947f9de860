/*
 * Supplies an EmergencyLocationStrategy for injection. Each get() asks the Context provider for a
 * context and passes it to the module's provideCustomLocationManager; this class caches nothing
 * itself.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpServicesProviderModule_ProvideCustomLocationManagerFactory implements Factory<EmergencyLocationStrategy> {
  private final HttpServicesProviderModule module;

  private final Provider<Context> contextProvider;

  public HttpServicesProviderModule_ProvideCustomLocationManagerFactory(HttpServicesProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EmergencyLocationStrategy get() {
    return provideCustomLocationManager(module, contextProvider.get());
  }

  public static HttpServicesProviderModule_ProvideCustomLocationManagerFactory create(
      HttpServicesProviderModule module, Provider<Context> contextProvider) {
    return new HttpServicesProviderModule_ProvideCustomLocationManagerFactory(module, contextProvider);
  }

  /**
   * The static form can be called without a factory instance. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so consumers never receive null from
   * it.
   */
  public static EmergencyLocationStrategy provideCustomLocationManager(
      HttpServicesProviderModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomLocationManager(context));
  }
}
