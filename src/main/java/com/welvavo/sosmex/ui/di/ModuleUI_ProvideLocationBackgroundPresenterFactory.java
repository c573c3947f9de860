/*
 * Supplies the LocationServiceContract.Presenter by passing a LocationServiceContract.UseCase and
 * a PubNubManager to ModuleUI.provideLocationBackgroundPresenter. Both providers stay unresolved
 * until get, which fetches the use case and then the PubNubManager on every call. get forwards
 * them to the static provideLocationBackgroundPresenter, which throws if the module returns null
 * instead of a presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.location.LocationServiceContract;
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideLocationBackgroundPresenterFactory implements Factory<LocationServiceContract.Presenter> {
  private final ModuleUI module;

  private final Provider<LocationServiceContract.UseCase> useCaseProvider;

  /**
   * Kept as a Provider, so the PubNubManager is obtained only when a presenter is requested; this
   * factory itself holds no manager.
   */
  private final Provider<PubNubManager> pubNubManagerProvider;

  public ModuleUI_ProvideLocationBackgroundPresenterFactory(ModuleUI module,
      Provider<LocationServiceContract.UseCase> useCaseProvider,
      Provider<PubNubManager> pubNubManagerProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.pubNubManagerProvider = pubNubManagerProvider;
  }

  @Override
  public LocationServiceContract.Presenter get() {
    return provideLocationBackgroundPresenter(module, useCaseProvider.get(), pubNubManagerProvider.get());
  }

  public static ModuleUI_ProvideLocationBackgroundPresenterFactory create(ModuleUI module,
      Provider<LocationServiceContract.UseCase> useCaseProvider,
      Provider<PubNubManager> pubNubManagerProvider) {
    return new ModuleUI_ProvideLocationBackgroundPresenterFactory(module, useCaseProvider, pubNubManagerProvider);
  }

  public static LocationServiceContract.Presenter provideLocationBackgroundPresenter(
      ModuleUI instance, LocationServiceContract.UseCase useCase,
      PubNubManager pubNubManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationBackgroundPresenter(useCase, pubNubManager));
  }
}
