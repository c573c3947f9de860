/*
 * Dagger Factory that supplies SharedFeatureConfig by calling
 * ApplicationModule.provideSharedFeatureConfig with a Context from its provider.
 * ApplicationModule_ProvidesFileManagerFactory takes a provider of this same type, so a
 * FileManager is built with a feature config of this kind.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedFeatureConfigFactory implements Factory<SharedFeatureConfig> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedFeatureConfigFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedFeatureConfig get() {
    // A fresh Context is requested and the module called on each get.
    return provideSharedFeatureConfig(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedFeatureConfigFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedFeatureConfigFactory(module, contextProvider);
  }

  public static SharedFeatureConfig provideSharedFeatureConfig(ApplicationModule instance,
      Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedFeatureConfig(context));
  }
}
