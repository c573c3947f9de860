/*
 * Builds an EmergencyProvider from six dependencies. The constructor, or create, stores the module
 * and one Provider per dependency. Each get() asks every provider for its value and passes the
 * values in a fixed order to the module's providesSosHttpService. The non-null result is returned.
 * The class keeps no result, so any reuse depends on how the caller wraps the factory.
 */
package com.welvavo.sosmex.dependencies.di;

import android.app.Application;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpServicesProviderModule_ProvidesSosHttpServiceFactory implements Factory<EmergencyProvider> {
  private final HttpServicesProviderModule module;

  private final Provider<Application> appProvider;

  private final Provider<ContactsRepository> repositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  /**
   * Holds the UseLocalRepository source, whose value goes into the repositoryConfig argument.
   */
  private final Provider<UseLocalRepository> repositoryConfigProvider;

  private final Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  /**
   * Fields are assigned without null checks. A null provider only fails later, when get()
   * dereferences it.
   */
  public HttpServicesProviderModule_ProvidesSosHttpServiceFactory(HttpServicesProviderModule module,
      Provider<Application> appProvider, Provider<ContactsRepository> repositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> repositoryConfigProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.repositoryProvider = repositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.repositoryConfigProvider = repositoryConfigProvider;
    this.emergencyLocationStrategyProvider = emergencyLocationStrategyProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public EmergencyProvider get() {
    // Providers are called in argument order, app first and phoneRepository last. If one throws,
    // the later ones are not asked and no EmergencyProvider is built.
    return providesSosHttpService(module, appProvider.get(), repositoryProvider.get(), userEndpointsProvider.get(), repositoryConfigProvider.get(), emergencyLocationStrategyProvider.get(), phoneRepositoryProvider.get());
  }

  public static HttpServicesProviderModule_ProvidesSosHttpServiceFactory create(
      HttpServicesProviderModule module, Provider<Application> appProvider,
      Provider<ContactsRepository> repositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UseLocalRepository> repositoryConfigProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    return new HttpServicesProviderModule_ProvidesSosHttpServiceFactory(module, appProvider, repositoryProvider, userEndpointsProvider, repositoryConfigProvider, emergencyLocationStrategyProvider, phoneRepositoryProvider);
  }

  /**
   * Each argument is positional and has a distinct type, so a reordered call would not compile.
   * The null check turns a null module result into a NullPointerException at injection time.
   */
  public static EmergencyProvider providesSosHttpService(HttpServicesProviderModule instance,
      Application app, ContactsRepository repository, UserEndpoints userEndpoints,
      UseLocalRepository repositoryConfig, EmergencyLocationStrategy emergencyLocationStrategy,
      PhoneRepository phoneRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesSosHttpService(app, repository, userEndpoints, repositoryConfig, emergencyLocationStrategy, phoneRepository));
  }
}
