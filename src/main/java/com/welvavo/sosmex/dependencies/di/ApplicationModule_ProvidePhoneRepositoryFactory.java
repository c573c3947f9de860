/*
 * Produces the PhoneRepository for injection from two inputs, a PhoneNumberUtil and a
 * UseLocalRepository. Each comes from its own provider and both are passed to the module's
 * providePhoneRepository. create stores the module and both providers, and the static method
 * builds the repository from values already in hand.
 */
package com.welvavo.sosmex.dependencies.di;

import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhoneRepositoryFactory implements Factory<PhoneRepository> {
  private final ApplicationModule module;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  public ApplicationModule_ProvidePhoneRepositoryFactory(ApplicationModule module,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    this.module = module;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
  }

  @Override
  public PhoneRepository get() {
    // Both providers are resolved on each call, PhoneNumberUtil first and then UseLocalRepository,
    // before the module runs. Nothing is cached between calls.
    return providePhoneRepository(module, phoneNumberUtilProvider.get(),
        useLocalRepositoryProvider.get());
  }

  public static ApplicationModule_ProvidePhoneRepositoryFactory create(ApplicationModule module,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    return new ApplicationModule_ProvidePhoneRepositoryFactory(module, phoneNumberUtilProvider,
        useLocalRepositoryProvider);
  }

  public static PhoneRepository providePhoneRepository(ApplicationModule instance,
      PhoneNumberUtil phoneNumberUtil, UseLocalRepository useLocalRepository) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneRepository(phoneNumberUtil,
        useLocalRepository));
  }
}
