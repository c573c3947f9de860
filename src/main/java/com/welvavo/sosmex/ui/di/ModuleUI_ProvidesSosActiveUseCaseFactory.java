/*
 * Supplies SosActiveContract use cases, which need five collaborators: contacts and places
 * storage, the local and remote user repositories, and the shared feature configuration. Each
 * get() resolves all five providers in that order and passes them with the held ModuleUI to the
 * static providesSosActiveUseCase. That static method calls the module's method of the same name
 * and throws if it returns null. The factory keeps no use case of its own, so each get() yields
 * whatever the module builds for that call.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSosActiveUseCaseFactory implements Factory<SosActiveContract.UseCase> {
  private final ModuleUI module;

  // Holds the contacts repository; its generic name stands for ContactsRepository, the first
  // argument of the module method.
  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  // Source of the shared feature configuration; read on every get() like the other providers, so a
  // changed instance from this provider reaches the next use case built.
  private final Provider<SharedFeatureConfig> featureConfigProvider;

  public ModuleUI_ProvidesSosActiveUseCaseFactory(ModuleUI module,
      Provider<ContactsRepository> repositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public SosActiveContract.UseCase get() {
    // Providers are called one after another in parameter order; if any of them throws, no use
    // case is built and the exception reaches the caller.
    return providesSosActiveUseCase(module, repositoryProvider.get(),
        useLocalRepositoryProvider.get(), placesRepositoryProvider.get(),
        userRemoteRepositoryProvider.get(), featureConfigProvider.get());
  }

  // Stores the module and the five providers; none of them is called until get().
  public static ModuleUI_ProvidesSosActiveUseCaseFactory create(ModuleUI module,
      Provider<ContactsRepository> repositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvidesSosActiveUseCaseFactory(module, repositoryProvider,
        useLocalRepositoryProvider, placesRepositoryProvider, userRemoteRepositoryProvider,
        featureConfigProvider);
  }

  public static SosActiveContract.UseCase providesSosActiveUseCase(ModuleUI instance,
      ContactsRepository repository, UseLocalRepository useLocalRepository,
      PlacesRepository placesRepository, UserRemoteRepository userRemoteRepository,
      SharedFeatureConfig featureConfig) {
    // The five values are passed in the same order the module method declares: contacts, local
    // repository, places, remote repository, feature config. checkNotNullFromProvides throws
    // NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesSosActiveUseCase(repository,
        useLocalRepository, placesRepository, userRemoteRepository, featureConfig));
  }
}
