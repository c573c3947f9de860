/*
 * Supplies ShowRouteContract use cases that depend on local storage and on user endpoints. get()
 * reads both providers, local repository first, and passes the values with the held ModuleUI to
 * the static providesShowRouteUseCase, which calls the module method and fails on a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesShowRouteUseCaseFactory implements Factory<ShowRouteContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  // Like the repository provider, asked anew on every get(); the factory keeps no value from a
  // previous call.
  private final Provider<UserEndpoints> userEndpointsProvider;

  public ModuleUI_ProvidesShowRouteUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
  }

  @Override
  public ShowRouteContract.UseCase get() {
    // Arguments go in the order the module method declares them: repository, then endpoints.
    return providesShowRouteUseCase(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get());
  }

  // Stores the module and both providers; neither provider is called until get().
  public static ModuleUI_ProvidesShowRouteUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    return new ModuleUI_ProvidesShowRouteUseCaseFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider);
  }

  public static ShowRouteContract.UseCase providesShowRouteUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints) {
    // A null use case from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesShowRouteUseCase(
        useLocalRepository, userEndpoints));
  }
}
