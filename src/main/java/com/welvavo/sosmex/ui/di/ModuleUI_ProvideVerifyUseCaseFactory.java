/*
 * Builds a VerifyPhoneContract.UseCase for Dagger from a local repository, user endpoints and a
 * phone repository, with ModuleUI.provideVerifyUseCase doing the construction. Providers are
 * stored at construction time and resolved only inside get(). They are called once each, in the
 * order local repository, endpoints, phone repository, which matches the helper's parameters. The
 * static helper can also be used directly with ready-made values and still applies the null check.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.repository.PhoneRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.login.verifyphone.phone.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideVerifyUseCaseFactory implements Factory<VerifyPhoneContract.UseCase> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<PhoneRepository> phoneRepositoryProvider;

  public ModuleUI_ProvideVerifyUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.phoneRepositoryProvider = phoneRepositoryProvider;
  }

  @Override
  public VerifyPhoneContract.UseCase get() {
    // No caching: two calls to get() make two separate calls into the module, each with freshly
    // resolved dependencies.
    return provideVerifyUseCase(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get(), phoneRepositoryProvider.get());
  }

  public static ModuleUI_ProvideVerifyUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<PhoneRepository> phoneRepositoryProvider) {
    return new ModuleUI_ProvideVerifyUseCaseFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider, phoneRepositoryProvider);
  }

  public static VerifyPhoneContract.UseCase provideVerifyUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints,
      PhoneRepository phoneRepository) {
    // Throws NullPointerException if the module method returns null, keeping a null use case out
    // of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyUseCase(useLocalRepository,
        userEndpoints, phoneRepository));
  }
}
