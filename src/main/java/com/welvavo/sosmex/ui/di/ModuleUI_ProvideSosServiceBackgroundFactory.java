/*
 * Produces SOSServiceContract.Presenter from four inputs: the local repository, a PubNubManager, a
 * SharedFeatureConfig and a SOSMessageFactoryContract. Each input is held as a provider and
 * resolved only when get() runs. The values are then passed to
 * ModuleUI.provideSosServiceBackground through the static helper, which throws
 * NullPointerException if the module returns null. Nothing is cached: two get() calls query all
 * four providers twice and invoke the module twice.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.background.sos.SOSMessageFactoryContract;
import com.welvavo.sosmex.background.sos.SOSServiceContract;
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSosServiceBackgroundFactory implements Factory<SOSServiceContract.Presenter> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PubNubManager> pubNubManagerProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<SOSMessageFactoryContract> sosMessageFactoryProvider;

  public ModuleUI_ProvideSosServiceBackgroundFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PubNubManager> pubNubManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<SOSMessageFactoryContract> sosMessageFactoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.pubNubManagerProvider = pubNubManagerProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.sosMessageFactoryProvider = sosMessageFactoryProvider;
  }

  @Override
  public SOSServiceContract.Presenter get() {
    // Resolution order is local repository, PubNub manager, feature config, then message factory.
    // An exception from one provider leaves the later providers unqueried and the module uncalled.
    return provideSosServiceBackground(module, useLocalRepositoryProvider.get(), pubNubManagerProvider.get(), featureConfigProvider.get(), sosMessageFactoryProvider.get());
  }

  public static ModuleUI_ProvideSosServiceBackgroundFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PubNubManager> pubNubManagerProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<SOSMessageFactoryContract> sosMessageFactoryProvider) {
    // All four provider types differ, so a misordered argument here fails to compile rather than
    // miswiring the presenter.
    return new ModuleUI_ProvideSosServiceBackgroundFactory(module, useLocalRepositoryProvider, pubNubManagerProvider, featureConfigProvider, sosMessageFactoryProvider);
  }

  public static SOSServiceContract.Presenter provideSosServiceBackground(ModuleUI instance,
      UseLocalRepository useLocalRepository, PubNubManager pubNubManager,
      SharedFeatureConfig featureConfig, SOSMessageFactoryContract sosMessageFactory) {
    // Callers that already hold the four objects can call this helper directly and get the same
    // null-checked presenter as get() returns.
    return Preconditions.checkNotNullFromProvides(instance.provideSosServiceBackground(useLocalRepository, pubNubManager, featureConfig, sosMessageFactory));
  }
}
