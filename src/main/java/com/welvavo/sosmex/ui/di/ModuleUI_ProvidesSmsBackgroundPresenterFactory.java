/*
 * Supplies SmsBackgroundContract presenters built from a local repository and user endpoints. Each
 * get() reads both providers, repository first, and hands them with the held ModuleUI to the
 * static providesSmsBackgroundPresenter, which calls the module method and throws if it returns
 * null. The factory itself keeps no presenter between calls.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.dataemergency.UserEndpoints;
import com.welvavo.sosmex.background.sms.SmsBackgroundContract;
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
public final class ModuleUI_ProvidesSmsBackgroundPresenterFactory implements Factory<SmsBackgroundContract.Presenter> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  // Resolved per get(), so an endpoints instance is shared between presenters only when this
  // provider's scope makes it so.
  private final Provider<UserEndpoints> userEndpointsProvider;

  public ModuleUI_ProvidesSmsBackgroundPresenterFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.userEndpointsProvider = userEndpointsProvider;
  }

  @Override
  public SmsBackgroundContract.Presenter get() {
    // Argument order must match the module method: repository, then endpoints.
    return providesSmsBackgroundPresenter(module, useLocalRepositoryProvider.get(),
        userEndpointsProvider.get());
  }

  // Only stores the module and providers; nothing is resolved at creation.
  public static ModuleUI_ProvidesSmsBackgroundPresenterFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<UserEndpoints> userEndpointsProvider) {
    return new ModuleUI_ProvidesSmsBackgroundPresenterFactory(module, useLocalRepositoryProvider,
        userEndpointsProvider);
  }

  public static SmsBackgroundContract.Presenter providesSmsBackgroundPresenter(ModuleUI instance,
      UseLocalRepository useLocalRepository, UserEndpoints userEndpoints) {
    // checkNotNullFromProvides turns a null from the module into NullPointerException, so callers
    // never see a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSmsBackgroundPresenter(
        useLocalRepository, userEndpoints));
  }
}
