/*
 * Wires RecordContract.Presenter from RecordRepository, UserEndpoints, UseLocalRepository,
 * SharedFeatureConfig and FileManager via ModuleUI.provideRecordPresenter. The factory stores one
 * provider per input. On each get it resolves them in constructor order and calls the module,
 * keeping no result. The RecordRepository it passes on exposes initRecording and stateRecording,
 * through which a recording session is started and observed.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.background.record.RecordContract;
import com.welvavo.sosmex.dependencies.file.FileManager;
import com.welvavo.sosmex.dependencies.record.RecordRepository;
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
public final class ModuleUI_ProvideRecordPresenterFactory implements Factory<RecordContract.Presenter> {
  private final ModuleUI module;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  private final Provider<FileManager> fileManagerProvider;

  public ModuleUI_ProvideRecordPresenterFactory(ModuleUI module,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<FileManager> fileManagerProvider) {
    this.module = module;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public RecordContract.Presenter get() {
    // All five provider lookups finish before the module call. If the RecordRepository binding is
    // unscoped, each presenter built here gets its own repository and its own stateRecording.
    return provideRecordPresenter(module, recordRepositoryProvider.get(),
        userEndpointsProvider.get(), useLocalRepositoryProvider.get(), featureConfigProvider.get(),
        fileManagerProvider.get());
  }

  public static ModuleUI_ProvideRecordPresenterFactory create(ModuleUI module,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider,
      Provider<FileManager> fileManagerProvider) {
    return new ModuleUI_ProvideRecordPresenterFactory(module, recordRepositoryProvider,
        userEndpointsProvider, useLocalRepositoryProvider, featureConfigProvider,
        fileManagerProvider);
  }

  public static RecordContract.Presenter provideRecordPresenter(ModuleUI instance,
      RecordRepository recordRepository, UserEndpoints userEndpoints,
      UseLocalRepository useLocalRepository, SharedFeatureConfig featureConfig,
      FileManager fileManager) {
    // Static variant taking built instances. A null presenter from the module triggers
    // NullPointerException rather than reaching the record flow.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordPresenter(recordRepository,
        userEndpoints, useLocalRepository, featureConfig, fileManager));
  }
}
