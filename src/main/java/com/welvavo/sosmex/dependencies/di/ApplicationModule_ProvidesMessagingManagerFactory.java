/*
 * Dagger Factory for MessagingManager: get fetches a Context and passes it to
 * ApplicationModule.providesMessagingManager, returning the result after a null check. The static
 * providesMessagingManager does the same for callers that hold a module and a Context.
 */
package com.welvavo.sosmex.dependencies.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.messagin.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesMessagingManagerFactory implements Factory<MessagingManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesMessagingManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagingManager get() {
    // Each call requests a Context and runs the module method again, so this class reuses no
    // manager.
    return providesMessagingManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesMessagingManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesMessagingManagerFactory(module, contextProvider);
  }

  public static MessagingManager providesMessagingManager(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMessagingManager(context));
  }
}
