/*
 * Dagger Factory for ContactsRepository: get takes a Context from its provider and passes it to
 * ApplicationModule.providesDbRepository, returning the result after a null check; create is the
 * same as the constructor.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.db.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDbRepositoryFactory implements Factory<ContactsRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesDbRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsRepository get() {
    // A Context is fetched and the module called again on each get, so this class keeps no
    // repository.
    return providesDbRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesDbRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesDbRepositoryFactory(module, contextProvider);
  }

  public static ContactsRepository providesDbRepository(ApplicationModule instance,
      Context context) {
    // A null result throws.
    return Preconditions.checkNotNullFromProvides(instance.providesDbRepository(context));
  }
}
