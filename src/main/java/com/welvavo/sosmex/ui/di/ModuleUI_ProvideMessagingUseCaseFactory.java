/*
 * Assembles MessagingContract.UseCase from a UseLocalRepository, an EmergencyLocationStrategy and
 * a TokenManager, passed through ModuleUI.provideMessagingUseCase. The three providers are stored
 * at construction and resolved on each get in the order repository, strategy, token manager. Any
 * side effect of building one therefore happens before the next is built, and nothing is cached
 * here.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.notification.MessagingContract;
import com.welvavo.sosmex.dependencies.location.EmergencyLocationStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.tokenmanager.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideMessagingUseCaseFactory implements Factory<MessagingContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ModuleUI_ProvideMessagingUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<TokenManager> tokenManagerProvider) {
    // References are kept as given without null checks; a null provider only fails with
    // NullPointerException when get first dereferences it.
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.emergencyLocationStrategyProvider = emergencyLocationStrategyProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public MessagingContract.UseCase get() {
    return provideMessagingUseCase(module, useLocalRepositoryProvider.get(),
        emergencyLocationStrategyProvider.get(), tokenManagerProvider.get());
  }

  public static ModuleUI_ProvideMessagingUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyLocationStrategy> emergencyLocationStrategyProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ModuleUI_ProvideMessagingUseCaseFactory(module, useLocalRepositoryProvider,
        emergencyLocationStrategyProvider, tokenManagerProvider);
  }

  public static MessagingContract.UseCase provideMessagingUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, EmergencyLocationStrategy emergencyLocationStrategy,
      TokenManager tokenManager) {
    // A null from provideMessagingUseCase is rejected with NullPointerException, so consumers
    // never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingUseCase(
        useLocalRepository, emergencyLocationStrategy, tokenManager));
  }
}
