/*
 * Builds a CustomPhoneContract.UseCase for Dagger from a local repository and a phone repository,
 * with ModuleUI.providesCustomPhoneUseCase doing the construction. Both dependencies stay behind
 * providers until get() runs. get() resolves the local repository first and the phone repository
 * second, then hands them to the static helper, which enforces a non-null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesCustomPhoneUseCaseFactory implements Factory<CustomPhoneContract.UseCase> {
  private final ModuleUI module;

  // The custom phone presenter factory in this package takes a provider of the use case this
  // factory yields.
  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  public ModuleUI_ProvidesCustomPhoneUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public CustomPhoneContract.UseCase get() {
    // Each call constructs a new use case.
    return providesCustomPhoneUseCase(module, useLocalRepositoryProvider.get(),
        phoneRepositoryProvider.get());
  }

  public static ModuleUI_ProvidesCustomPhoneUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    return new ModuleUI_ProvidesCustomPhoneUseCaseFactory(module, useLocalRepositoryProvider,
        phoneRepositoryProvider);
  }

  public static CustomPhoneContract.UseCase providesCustomPhoneUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, PhoneRepository phoneRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomPhoneUseCase(
        useLocalRepository, phoneRepository));
  }
}
