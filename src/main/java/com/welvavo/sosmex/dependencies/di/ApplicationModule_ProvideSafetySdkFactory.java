/*
 * Dagger Factory that supplies a SafetyProvider from ApplicationModule.provideSafetySdk, which
 * takes no dependencies, so the factory holds only the module.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.SafetyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSafetySdkFactory implements Factory<SafetyProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSafetySdkFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SafetyProvider get() {
    return provideSafetySdk(module);
  }

  /**
   * Same result as calling the constructor.
   */
  public static ApplicationModule_ProvideSafetySdkFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSafetySdkFactory(module);
  }

  public static SafetyProvider provideSafetySdk(ApplicationModule instance) {
    // Each call runs the module method again and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSafetySdk());
  }
}
