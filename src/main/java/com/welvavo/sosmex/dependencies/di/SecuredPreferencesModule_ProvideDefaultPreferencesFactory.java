/*
 * Supplies the SharedPreferences returned by the module's provideDefaultPreferences. No other
 * dependency is needed, so get() only forwards the module to the static method.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecuredPreferencesModule_ProvideDefaultPreferencesFactory implements Factory<SharedPreferences> {
  private final SecuredPreferencesModule module;

  public SecuredPreferencesModule_ProvideDefaultPreferencesFactory(
      SecuredPreferencesModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideDefaultPreferences(module);
  }

  public static SecuredPreferencesModule_ProvideDefaultPreferencesFactory create(
      SecuredPreferencesModule module) {
    return new SecuredPreferencesModule_ProvideDefaultPreferencesFactory(module);
  }

  public static SharedPreferences provideDefaultPreferences(SecuredPreferencesModule instance) {
    // A null return from the module becomes a NullPointerException here instead of a null handed
    // to a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultPreferences());
  }
}
