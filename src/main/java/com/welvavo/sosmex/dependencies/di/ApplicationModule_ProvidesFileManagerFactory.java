/*
 * Dagger Factory for FileManager: it takes a SharedFeatureConfig from its provider and passes it
 * to ApplicationModule.providesFileManager, so the file manager is built with a feature config.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.file.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesFileManagerFactory implements Factory<FileManager> {
  private final ApplicationModule module;

  /**
   * Of the type ApplicationModule_ProvideSharedFeatureConfigFactory supplies.
   */
  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ApplicationModule_ProvidesFileManagerFactory(ApplicationModule module,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public FileManager get() {
    // Each get asks for the config and calls the module again; nothing is cached.
    return providesFileManager(module, featureConfigProvider.get());
  }

  public static ApplicationModule_ProvidesFileManagerFactory create(ApplicationModule module,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ApplicationModule_ProvidesFileManagerFactory(module, featureConfigProvider);
  }

  public static FileManager providesFileManager(ApplicationModule instance,
      SharedFeatureConfig featureConfig) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFileManager(featureConfig));
  }
}
