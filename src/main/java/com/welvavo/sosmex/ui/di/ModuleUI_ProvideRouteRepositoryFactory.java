/*
 * Produces the RouteRepository binding from two inputs, a UseLocalRepository and a
 * ShowRouteContract.UseCase, both fetched from providers only when get() is invoked. The static
 * provideRouteRepository forwards them to ModuleUI in that fixed order and throws
 * NullPointerException if the module yields null. Construction just stores references, so no
 * dependency is resolved until the first get().
 */
package com.welvavo.sosmex.ui.di;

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
public final class ModuleUI_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  private final ModuleUI module;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<ShowRouteContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideRouteRepositoryFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<ShowRouteContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RouteRepository get() {
    // Java evaluates arguments left to right, so the local repository provider is queried before
    // the use-case provider on every call.
    return provideRouteRepository(module, useLocalRepositoryProvider.get(), useCaseProvider.get());
  }

  public static ModuleUI_ProvideRouteRepositoryFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<ShowRouteContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideRouteRepositoryFactory(module, useLocalRepositoryProvider, useCaseProvider);
  }

  public static RouteRepository provideRouteRepository(ModuleUI instance,
      UseLocalRepository useLocalRepository, ShowRouteContract.UseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteRepository(useLocalRepository, useCase));
  }
}
