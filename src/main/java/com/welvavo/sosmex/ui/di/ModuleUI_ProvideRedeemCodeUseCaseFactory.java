/*
 * Builds RedeemCodeContract.UseCase from a UseLocalRepository and UserEndpoints through
 * ModuleUI.provideRedeemCodeUseCase. get resolves the local repository first, then the endpoints,
 * and calls the module anew each time, so any caching comes from the surrounding scope.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideRedeemCodeUseCaseFactory implements Factory<RedeemCodeContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  // Kept as a provider, so UserEndpoints is only obtained once a redeem use case is requested.
  private final Provider<UserEndpoints> userEndpointsProvider;

  public ModuleUI_ProvideRedeemCodeUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
  }

  @Override
  public RedeemCodeContract.UseCase get() {
    return provideRedeemCodeUseCase(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get());
  }

  public static ModuleUI_ProvideRedeemCodeUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    return new ModuleUI_ProvideRedeemCodeUseCaseFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider);
  }

  // Entry point for callers that already hold both instances. A null return from the module is
  // converted into NullPointerException.
  public static RedeemCodeContract.UseCase provideRedeemCodeUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints) {
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemCodeUseCase(
        useLocalRepository, userEndpoints));
  }
}
