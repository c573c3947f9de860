/*
 * Builds a RouteCompleteContract.Presenter for injection by resolving a
 * RouteCompleteContract.UseCase at the moment get() runs and passing it to
 * ModuleUI.provideRouteCompleted through the static helper. The helper is public and static, so
 * callers can also run the same construction directly with a use case they already hold, bypassing
 * the provider.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.location.RouteCompleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideRouteCompletedFactory implements Factory<RouteCompleteContract.Presenter> {
  private final ModuleUI module;

  private final Provider<RouteCompleteContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideRouteCompletedFactory(ModuleUI module,
      Provider<RouteCompleteContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RouteCompleteContract.Presenter get() {
    // Nothing is cached here: every get() asks the provider again and calls the module again, so
    // sharing one instance depends on what wraps this factory.
    return provideRouteCompleted(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideRouteCompletedFactory create(ModuleUI module,
      Provider<RouteCompleteContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideRouteCompletedFactory(module, useCaseProvider);
  }

  public static RouteCompleteContract.Presenter provideRouteCompleted(ModuleUI instance,
      RouteCompleteContract.UseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouteCompleted(useCase));
  }
}
