/*
 * Builds a UserFeedInteractor on demand by handing four dependencies to
 * ModuleUI.providesFeedInteractor. The constructor and create only store the module and the four
 * providers. Nothing is resolved until get(), which asks each provider for a value in argument
 * order and passes the values to the static providesFeedInteractor. That static method is the one
 * path to the module and rejects a null result, so callers that already hold the four objects can
 * use it directly without any providers.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.feed.interactor.UserFeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * These suppressions only silence compile-time warnings about raw or unchecked types and
 * Kotlin-internal access; they change nothing at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesFeedInteractorFactory implements Factory<UserFeedInteractor> {
  // Module instance whose providesFeedInteractor method builds the result; every get() call goes
  // through it.
  private final ModuleUI module;

  private final Provider<UserEndpoints> endpointsProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public ModuleUI_ProvidesFeedInteractorFactory(ModuleUI module,
      Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.module = module;
    this.endpointsProvider = endpointsProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.emergencyLocationStrategyProvider = emergencyLocationStrategyProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  // Java evaluates the arguments left to right, so if an earlier provider throws, the later
  // providers are never asked. The factory keeps no result, so each call runs the module method
  // again.
  @Override
  public UserFeedInteractor get() {
    return providesFeedInteractor(module, endpointsProvider.get(), useLocalRepositoryProvider.get(),
        emergencyLocationStrategyProvider.get(), messagingManagerProvider.get());
  }

  public static ModuleUI_ProvidesFeedInteractorFactory create(ModuleUI module,
      Provider<UserEndpoints> endpointsProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new ModuleUI_ProvidesFeedInteractorFactory(module, endpointsProvider,
        useLocalRepositoryProvider, emergencyLocationStrategyProvider, messagingManagerProvider);
  }

  public static UserFeedInteractor providesFeedInteractor(ModuleUI instance,
      UserEndpoints endpoints, UseLocalRepository useLocalRepository,
      EmergencyLocationStrategy emergencyLocationStrategy, MessagingManager messagingManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesFeedInteractor(endpoints,
        useLocalRepository, emergencyLocationStrategy, messagingManager));
  }
}
