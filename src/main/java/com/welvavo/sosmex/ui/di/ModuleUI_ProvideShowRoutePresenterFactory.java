/*
 * Supplies the ShowRouteContract.Presenter from three collaborators: a RouteRepository, a
 * UseLocalRepository and a PubNubManager. get() pulls each from its provider and hands them to the
 * static provideShowRoutePresenter, which calls ModuleUI and rejects a null result. The
 * constructor and create() only capture the three providers, so no collaborator is built until
 * get() runs.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.pubnub.PubNubManager;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.route.RouteRepository;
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
public final class ModuleUI_ProvideShowRoutePresenterFactory implements Factory<ShowRouteContract.Presenter> {
  private final ModuleUI module;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<PubNubManager> pubNubManagerProvider;

  public ModuleUI_ProvideShowRoutePresenterFactory(ModuleUI module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PubNubManager> pubNubManagerProvider) {
    this.module = module;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.pubNubManagerProvider = pubNubManagerProvider;
  }

  @Override
  public ShowRouteContract.Presenter get() {
    // Providers are resolved in parameter order: route repository, then local repository, then the
    // PubNub manager. An exception from any of them stops the ones after it and skips the module
    // call.
    return provideShowRoutePresenter(module, routeRepositoryProvider.get(), useLocalRepositoryProvider.get(), pubNubManagerProvider.get());
  }

  public static ModuleUI_ProvideShowRoutePresenterFactory create(ModuleUI module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<PubNubManager> pubNubManagerProvider) {
    // The three provider types are distinct, so a misordered argument here fails to compile.
    return new ModuleUI_ProvideShowRoutePresenterFactory(module, routeRepositoryProvider, useLocalRepositoryProvider, pubNubManagerProvider);
  }

  public static ShowRouteContract.Presenter provideShowRoutePresenter(ModuleUI instance,
      RouteRepository routeRepository, UseLocalRepository useLocalRepository,
      PubNubManager pubNubManager) {
    // Passing already-resolved objects here bypasses the providers entirely while keeping the same
    // null check that get() applies.
    return Preconditions.checkNotNullFromProvides(instance.provideShowRoutePresenter(routeRepository, useLocalRepository, pubNubManager));
  }
}
