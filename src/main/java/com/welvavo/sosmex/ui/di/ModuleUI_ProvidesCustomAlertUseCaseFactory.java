/*
 * Builds a CustomAlertContract.UseCase for Dagger from a local repository, user endpoints and a
 * remote user repository, delegating to ModuleUI.providesCustomAlertUseCase. The constructor
 * stores providers only. get() resolves them one at a time in parameter order and routes the
 * values through the static helper, which throws if the module returns null. The custom alert
 * presenter factory in this package takes a provider of this same use case type.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesCustomAlertUseCaseFactory implements Factory<CustomAlertContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  // Both the remote and the local user repositories are injected; the module method decides how
  // they are combined.
  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  public ModuleUI_ProvidesCustomAlertUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public CustomAlertContract.UseCase get() {
    // If one provider throws, the later ones are not called and no use case is built.
    return providesCustomAlertUseCase(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static ModuleUI_ProvidesCustomAlertUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new ModuleUI_ProvidesCustomAlertUseCaseFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider, userRemoteRepositoryProvider);
  }

  public static CustomAlertContract.UseCase providesCustomAlertUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints,
      UserRemoteRepository userRemoteRepository) {
    // A null use case from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomAlertUseCase(
        useLocalRepository, userEndpoints, userRemoteRepository));
  }
}
