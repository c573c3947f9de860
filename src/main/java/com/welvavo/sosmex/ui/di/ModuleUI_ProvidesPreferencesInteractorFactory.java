/*
 * Supplies a PreferencesUseCase by handing six dependencies to
 * ModuleUI.providesPreferencesInteractor: a local repository, phone and record repositories, a
 * messaging manager, user endpoints and a shared feature config. The constructor and create keep
 * the module and the six providers without resolving them. get() resolves all six in that order
 * and passes them to the static providesPreferencesInteractor, which calls the module and rejects
 * null. The static method also serves callers that already hold the six objects.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.record.RecordRepository;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.settings.PreferencesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesPreferencesInteractorFactory implements Factory<PreferencesUseCase> {
  private final ModuleUI module;

  // Typed UseLocalRepository; get() resolves it first and passes it as the module method's first
  // argument.
  private final Provider<UseLocalRepository> repositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  private final Provider<RecordRepository> recordRepositoryProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  // No argument is checked here; a null provider or module fails only when get() runs.
  public ModuleUI_ProvidesPreferencesInteractorFactory(ModuleUI module,
      Provider<UseLocalRepository> repositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.recordRepositoryProvider = recordRepositoryProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public PreferencesUseCase get() {
    // Six provider calls run left to right before the module is reached; if, for example, the
    // record repository provider throws, the messaging manager, endpoints and feature config are
    // never requested.
    return providesPreferencesInteractor(module, repositoryProvider.get(),
        phoneRepositoryProvider.get(), recordRepositoryProvider.get(),
        messagingManagerProvider.get(), userEndpointsProvider.get(), featureConfigProvider.get());
  }

  public static ModuleUI_ProvidesPreferencesInteractorFactory create(ModuleUI module,
      Provider<UseLocalRepository> repositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<RecordRepository> recordRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvidesPreferencesInteractorFactory(module, repositoryProvider,
        phoneRepositoryProvider, recordRepositoryProvider, messagingManagerProvider,
        userEndpointsProvider, featureConfigProvider);
  }

  // Forwards the arguments unchanged and in the same order to the module method.
  public static PreferencesUseCase providesPreferencesInteractor(ModuleUI instance,
      UseLocalRepository repository, PhoneRepository phoneRepository,
      RecordRepository recordRepository, MessagingManager messagingManager,
      UserEndpoints userEndpoints, SharedFeatureConfig featureConfig) {
    // The null check throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPreferencesInteractor(repository,
        phoneRepository, recordRepository, messagingManager, userEndpoints, featureConfig));
  }
}
