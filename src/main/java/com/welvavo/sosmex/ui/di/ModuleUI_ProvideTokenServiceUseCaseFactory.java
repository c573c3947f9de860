/*
 * Produces a TokenServiceContract.UseCase for Dagger from a local repository and a token manager,
 * with ModuleUI.provideTokenServiceUseCase doing the construction. The constructor only stores the
 * module and the providers, so nothing is resolved until get() runs. get() pulls one value from
 * each provider and passes them to the static helper.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.token.TokenServiceContract;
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
public final class ModuleUI_ProvideTokenServiceUseCaseFactory implements Factory<TokenServiceContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public ModuleUI_ProvideTokenServiceUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public TokenServiceContract.UseCase get() {
    // The repository is resolved first and the token manager second, following the parameter order
    // of the module method; each call of get() repeats both lookups.
    return provideTokenServiceUseCase(module, useLocalRepositoryProvider.get(),
        tokenManagerProvider.get());
  }

  public static ModuleUI_ProvideTokenServiceUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ModuleUI_ProvideTokenServiceUseCaseFactory(module, useLocalRepositoryProvider,
        tokenManagerProvider);
  }

  public static TokenServiceContract.UseCase provideTokenServiceUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, TokenManager tokenManager) {
    // Wraps the module result in a null check that throws NullPointerException, so a null use case
    // never leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenServiceUseCase(
        useLocalRepository, tokenManager));
  }
}
