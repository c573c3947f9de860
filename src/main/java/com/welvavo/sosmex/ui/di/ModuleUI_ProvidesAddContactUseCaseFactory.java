/*
 * Provides an EditContactContract.UseCase to Dagger from five collaborators: a contacts
 * repository, user endpoints, a local repository, a phone repository and a shared feature
 * configuration. Each is held as a provider and resolved only when get() runs, so building the
 * factory creates none of them. get() calls the providers in the parameter order of
 * ModuleUI.providesAddContactUseCase. It passes the values through the static helper, which
 * rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesAddContactUseCaseFactory implements Factory<EditContactContract.UseCase> {
  private final ModuleUI module;

  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<UserEndpoints> endpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  // The shared feature configuration is the only dependency this factory takes from the shared
  // module.
  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvidesAddContactUseCaseFactory(ModuleUI module,
      Provider<ContactsRepository> repositoryProvider, Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.endpointsProvider = endpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public EditContactContract.UseCase get() {
    // Evaluation order is contacts repository, endpoints, local repository, phone repository,
    // feature config; a provider that throws stops the chain, and the later providers are not
    // queried.
    return providesAddContactUseCase(module, repositoryProvider.get(), endpointsProvider.get(),
        useLocalRepositoryProvider.get(), phoneRepositoryProvider.get(),
        featureConfigProvider.get());
  }

  public static ModuleUI_ProvidesAddContactUseCaseFactory create(ModuleUI module,
      Provider<ContactsRepository> repositoryProvider, Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    // Passes the providers through unchanged; nothing is resolved at creation.
    return new ModuleUI_ProvidesAddContactUseCaseFactory(module, repositoryProvider,
        endpointsProvider, useLocalRepositoryProvider, phoneRepositoryProvider,
        featureConfigProvider);
  }

  public static EditContactContract.UseCase providesAddContactUseCase(ModuleUI instance,
      ContactsRepository repository, UserEndpoints endpoints, UseLocalRepository useLocalRepository,
      PhoneRepository phoneRepository, SharedFeatureConfig featureConfig) {
    // NullPointerException is thrown here if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesAddContactUseCase(repository,
        endpoints, useLocalRepository, phoneRepository, featureConfig));
  }
}
