/*
 * Assembles a DeleteAccountContract.UseCase for Dagger from five collaborators: an auth provider
 * strategy, a local repository, user endpoints, a contacts repository and a remote user
 * repository. The constructor and create() store only providers, so none of these is built until
 * get() runs. get() resolves each provider once, in the parameter order of
 * ModuleUI.providesDeleteAccountUseCase. It passes the values through the static helper, which
 * rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.dependencies.db.ContactsRepository;
import com.welvavo.sosmex.dependencies.repository.AuthProviderStrategy;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository;
import com.welvavo.sosmex.ui.home.technicalsupport.deleteaccount.DeleteAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesDeleteAccountUseCaseFactory implements Factory<DeleteAccountContract.UseCase> {
  private final ModuleUI module;

  // The auth provider strategy is also the sole input of the verify-email presenter factory in
  // this package, so both draw on the same dependency type.
  private final Provider<AuthProviderStrategy> authProviderStrategyProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<UserEndpoints> userEndpointsProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  public ModuleUI_ProvidesDeleteAccountUseCaseFactory(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.module = module;
    this.authProviderStrategyProvider = authProviderStrategyProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public DeleteAccountContract.UseCase get() {
    // The strategy is resolved first and the remote repository last; an exception from any
    // provider stops the call before the module method runs.
    return providesDeleteAccountUseCase(module, authProviderStrategyProvider.get(),
        useLocalRepositoryProvider.get(), userEndpointsProvider.get(),
        contactsRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static ModuleUI_ProvidesDeleteAccountUseCaseFactory create(ModuleUI module,
      Provider<AuthProviderStrategy> authProviderStrategyProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    // Argument order matches the constructor exactly; the five provider types are distinct, so a
    // swapped pair would not compile.
    return new ModuleUI_ProvidesDeleteAccountUseCaseFactory(module, authProviderStrategyProvider,
        useLocalRepositoryProvider, userEndpointsProvider, contactsRepositoryProvider,
        userRemoteRepositoryProvider);
  }

  public static DeleteAccountContract.UseCase providesDeleteAccountUseCase(ModuleUI instance,
      AuthProviderStrategy authProviderStrategy, UseLocalRepository useLocalRepository,
      UserEndpoints userEndpoints, ContactsRepository contactsRepository,
      UserRemoteRepository userRemoteRepository) {
    // Throws NullPointerException if the module returns null, so a consumer of this use case never
    // sees null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteAccountUseCase(
        authProviderStrategy, useLocalRepository, userEndpoints, contactsRepository,
        userRemoteRepository));
  }
}
