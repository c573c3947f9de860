/*
 * Assembles a VerifyOtpContract.UseCase for Dagger from four collaborators: user endpoints, a
 * remote user repository, a local repository and a phone repository. The constructor stores only
 * providers, so none of these is created until get() runs. get() resolves each provider once, in
 * the order the module method declares its parameters. It then passes the values to the static
 * helper, which calls ModuleUI.provideVerifyOtpUseCase and rejects a null result. create() and the
 * constructor take identical arguments, so either can build the factory.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.login.verifyphone.otp.VerifyOtpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifyOtpUseCaseFactory implements Factory<VerifyOtpContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  public ModuleUI_ProvideVerifyOtpUseCaseFactory(ModuleUI module,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.module = module;
    this.userEndpointsProvider = userEndpointsProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public VerifyOtpContract.UseCase get() {
    // Argument order must match the helper's signature; the four dependency types are distinct, so
    // swapping two of them would fail to compile rather than pass silently.
    return provideVerifyOtpUseCase(module, userEndpointsProvider.get(),
        userRemoteRepositoryProvider.get(), useLocalRepositoryProvider.get(),
        phoneRepositoryProvider.get());
  }

  public static ModuleUI_ProvideVerifyOtpUseCaseFactory create(ModuleUI module,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    return new ModuleUI_ProvideVerifyOtpUseCaseFactory(module, userEndpointsProvider,
        userRemoteRepositoryProvider, useLocalRepositoryProvider, phoneRepositoryProvider);
  }

  public static VerifyOtpContract.UseCase provideVerifyOtpUseCase(ModuleUI instance,
      UserEndpoints userEndpoints, UserRemoteRepository userRemoteRepository,
      UseLocalRepository useLocalRepository, PhoneRepository phoneRepository) {
    // Throws NullPointerException rather than returning a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyOtpUseCase(userEndpoints,
        userRemoteRepository, useLocalRepository, phoneRepository));
  }
}
