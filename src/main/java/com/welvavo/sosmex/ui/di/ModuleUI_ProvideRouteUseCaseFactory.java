/*
 * Supplies RouteCompleteContract.UseCase by combining a UseLocalRepository with UserEndpoints.
 * get() resolves both providers, then the static provideRouteUseCase calls
 * ModuleUI.provideRouteUseCase and guards the result against null. This is the same UseCase type
 * that the route-completed presenter factory takes as its only input besides the module.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.background.location.RouteCompleteContract;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideRouteUseCaseFactory implements Factory<RouteCompleteContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  public ModuleUI_ProvideRouteUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
  }

  @Override
  public RouteCompleteContract.UseCase get() {
    // Each call resolves both providers anew. If either provider throws, the module method is
    // never reached.
    return provideRouteUseCase(module, useLocalRepositoryProvider.get(), userEndpointsProvider.get());
  }

  public static ModuleUI_ProvideRouteUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    return new ModuleUI_ProvideRouteUseCaseFactory(module, useLocalRepositoryProvider, userEndpointsProvider);
  }

  public static RouteCompleteContract.UseCase provideRouteUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints) {
    // A null from the module becomes a NullPointerException here instead of an injected null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteUseCase(useLocalRepository, userEndpoints));
  }
}
