/*
 * Produces an AnalyticsRepository for injection by taking a Context from its provider and passing
 * it to the module's provideAnalyticsRepository. The static provide method does the same with a
 * Context already in hand.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsRepositoryFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Fetches the Context on each call, and nothing is cached here.
    return provideAnalyticsRepository(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsRepositoryFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAnalyticsRepositoryFactory(module, contextProvider);
  }

  public static AnalyticsRepository provideAnalyticsRepository(ApplicationModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null repository never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsRepository(context));
  }
}
