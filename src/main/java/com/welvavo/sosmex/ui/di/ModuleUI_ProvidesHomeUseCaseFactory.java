/*
 * Supplies a HomeContract.UseCase, the factory with the most inputs among these files: a local
 * user repository, user endpoints, a remote user repository, an auth strategy, contacts and places
 * repositories, remote config and a shared feature config. The constructor and create only record
 * the module and the eight providers. get() resolves all eight in a fixed order and passes them to
 * the static providesHomeUseCase, which calls ModuleUI.providesHomeUseCase and rejects a null
 * result. The factory holds no state beyond its final fields, so one instance can serve repeated
 * get() calls.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.db.PlacesRepository;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.home.presenter.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesHomeUseCaseFactory implements Factory<HomeContract.UseCase> {
  // The ModuleUI whose providesHomeUseCase builds the result; it must be non-null by the time
  // get() runs, because the static method dereferences it.
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  private final Provider<SharedFeatureConfig> featureConfigProvider;

  // Stores each provider without calling it, so building this factory resolves nothing, and a null
  // provider only shows up as a NullPointerException when get() calls it.
  public ModuleUI_ProvidesHomeUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public HomeContract.UseCase get() {
    // Resolves in parameter order: local repository, endpoints, remote repository, auth strategy,
    // contacts, places, remote config, feature config. If, for example, the places provider
    // throws, the first five values have already been obtained and the remote config and feature
    // config providers are never called.
    return providesHomeUseCase(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get(), userRemoteRepositoryProvider.get(),
        authProviderStrategyProvider.get(), contactsRepositoryProvider.get(),
        placesRepositoryProvider.get(), appRemoteConfigRepositoryProvider.get(),
        featureConfigProvider.get());
  }

  // Same as calling the constructor; callers can build the factory without using new.
  public static ModuleUI_ProvidesHomeUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<SharedFeatureConfig> featureConfigProvider) {
    return new ModuleUI_ProvidesHomeUseCaseFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider, userRemoteRepositoryProvider, authProviderStrategyProvider,
        contactsRepositoryProvider, placesRepositoryProvider, appRemoteConfigRepositoryProvider,
        featureConfigProvider);
  }

  // Takes the eight objects directly, so code that already holds them can build the use case
  // without providers; each argument is forwarded to the module method in the same order.
  public static HomeContract.UseCase providesHomeUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints,
      UserRemoteRepository userRemoteRepository, AuthProviderStrategy authProviderStrategy,
      ContactsRepository contactsRepository, PlacesRepository placesRepository,
      AppRemoteConfigRepository appRemoteConfigRepository, SharedFeatureConfig featureConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeUseCase(useLocalRepository,
        userEndpoints, userRemoteRepository, authProviderStrategy, contactsRepository,
        placesRepository, appRemoteConfigRepository, featureConfig));
  }
}
