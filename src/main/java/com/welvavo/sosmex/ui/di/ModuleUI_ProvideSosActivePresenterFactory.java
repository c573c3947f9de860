/*
 * Builds SosActiveContract.Presenter from a SosActiveContract.UseCase and a RouteRepository. Both
 * are kept as providers and fetched only inside get(). The static provideSosActivePresenter then
 * delegates to ModuleUI with the use case first and the repository second, and refuses a null
 * presenter.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.route.RouteRepository;
import com.welvavo.sosmex.ui.home.sos.contract.SosActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSosActivePresenterFactory implements Factory<SosActiveContract.Presenter> {
  private final ModuleUI module;

  private final Provider<SosActiveContract.UseCase> useCaseProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public ModuleUI_ProvideSosActivePresenterFactory(ModuleUI module,
      Provider<SosActiveContract.UseCase> useCaseProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public SosActiveContract.Presenter get() {
    // The use case is resolved before the route repository, so if the use-case provider throws,
    // the repository is never requested.
    return provideSosActivePresenter(module, useCaseProvider.get(), routeRepositoryProvider.get());
  }

  public static ModuleUI_ProvideSosActivePresenterFactory create(ModuleUI module,
      Provider<SosActiveContract.UseCase> useCaseProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new ModuleUI_ProvideSosActivePresenterFactory(module, useCaseProvider, routeRepositoryProvider);
  }

  public static SosActiveContract.Presenter provideSosActivePresenter(ModuleUI instance,
      SosActiveContract.UseCase useCase, RouteRepository routeRepository) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null, so the
    // presenter comes back exactly as the module built it.
    return Preconditions.checkNotNullFromProvides(instance.provideSosActivePresenter(useCase, routeRepository));
  }
}
