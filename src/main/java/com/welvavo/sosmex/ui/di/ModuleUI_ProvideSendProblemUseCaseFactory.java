/*
 * Produces SendProblemContract.UseCase from four collaborators: the local repository, remote app
 * configuration, user endpoints and the phone repository. Each has its own provider field. get()
 * resolves all four before calling the static provideSendProblemUseCase, which passes them to
 * ModuleUI in the same order the constructor and create() declare them. A null return from the
 * module is turned into a NullPointerException instead of being injected.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSendProblemUseCaseFactory implements Factory<SendProblemContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  public ModuleUI_ProvideSendProblemUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public SendProblemContract.UseCase get() {
    // All four providers are called on every get(), left to right. A failure in an earlier
    // provider stops the later ones from being queried and skips the module call.
    return provideSendProblemUseCase(module, useLocalRepositoryProvider.get(), appRemoteConfigRepositoryProvider.get(), userEndpointsProvider.get(), phoneRepositoryProvider.get());
  }

  public static ModuleUI_ProvideSendProblemUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    // Because all four provider types differ, passing them in the wrong order is a compile error
    // rather than a silent miswiring.
    return new ModuleUI_ProvideSendProblemUseCaseFactory(module, useLocalRepositoryProvider, appRemoteConfigRepositoryProvider, userEndpointsProvider, phoneRepositoryProvider);
  }

  public static SendProblemContract.UseCase provideSendProblemUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, AppRemoteConfigRepository appRemoteConfigRepository,
      UserEndpoints userEndpoints, PhoneRepository phoneRepository) {
    // Callers that already hold the four objects can use this helper directly and get the same
    // null-checked result as get().
    return Preconditions.checkNotNullFromProvides(instance.provideSendProblemUseCase(useLocalRepository, appRemoteConfigRepository, userEndpoints, phoneRepository));
  }
}
