/*
 * Produces the PhoneNumberUtil for injection by passing a Context from its provider to the
 * module's providePhoneNumberUtils. The static method lets callers supply the Context directly.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePhoneNumberUtilsFactory implements Factory<PhoneNumberUtil> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePhoneNumberUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // The Context is resolved on every call and the module runs again each time, so this factory
    // holds no instance of its own.
    return providePhoneNumberUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidePhoneNumberUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePhoneNumberUtilsFactory(module, contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtils(ApplicationModule instance,
      Context context) {
    // A null result is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtils(context));
  }
}
