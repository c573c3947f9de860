/*
 * Dagger Factory for AppConfiguration, taken from ApplicationModule.providesAppConfiguration,
 * which has no parameters, so only the module is stored.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.app.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppConfigurationFactory implements Factory<AppConfiguration> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesAppConfigurationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppConfiguration get() {
    // The module method runs on every get; this class caches nothing.
    return providesAppConfiguration(module);
  }

  /**
   * Same result as calling the constructor.
   */
  public static ApplicationModule_ProvidesAppConfigurationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesAppConfigurationFactory(module);
  }

  public static AppConfiguration providesAppConfiguration(ApplicationModule instance) {
    // Throws when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAppConfiguration());
  }
}
