/*
 * Supplies a SosDetailContract.UseCase by passing a ContactsRepository and an AppConfiguration to
 * ModuleUI.providesHomeAlertUseCase. The providers are stored at construction and resolved only
 * inside get(), which hands their values to the static providesHomeAlertUseCase. That method can
 * also be used directly by code that holds both objects, and it refuses a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.app.AppConfiguration;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesHomeAlertUseCaseFactory implements Factory<SosDetailContract.UseCase> {
  private final ModuleUI module;

  // Supplies the first argument of the module call and is resolved before
  // appConfigurationProvider.
  private final Provider<ContactsRepository> dbRepositoryProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ModuleUI_ProvidesHomeAlertUseCaseFactory(ModuleUI module,
      Provider<ContactsRepository> dbRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.dbRepositoryProvider = dbRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public SosDetailContract.UseCase get() {
    // The contacts repository is fetched first, then the configuration; if the first provider
    // throws, the second is never asked.
    return providesHomeAlertUseCase(module, dbRepositoryProvider.get(),
        appConfigurationProvider.get());
  }

  public static ModuleUI_ProvidesHomeAlertUseCaseFactory create(ModuleUI module,
      Provider<ContactsRepository> dbRepositoryProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ModuleUI_ProvidesHomeAlertUseCaseFactory(module, dbRepositoryProvider,
        appConfigurationProvider);
  }

  public static SosDetailContract.UseCase providesHomeAlertUseCase(ModuleUI instance,
      ContactsRepository dbRepository, AppConfiguration appConfiguration) {
    // Wraps the module result in a null check that throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeAlertUseCase(dbRepository,
        appConfiguration));
  }
}
