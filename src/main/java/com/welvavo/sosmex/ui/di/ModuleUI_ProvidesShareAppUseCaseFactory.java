/*
 * Supplies a ShareApplicationInteractor built from a UseLocalRepository: get() reads the
 * repository provider and calls the module's providesShareAppUseCase through the static method of
 * the same name, which also rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.ui.home.share.interactor.ShareApplicationInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesShareAppUseCaseFactory implements Factory<ShareApplicationInteractor> {
  private final ModuleUI module;

  // Read on each get(), so each interactor receives whatever repository instance this provider
  // hands out at that moment.
  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  public ModuleUI_ProvidesShareAppUseCaseFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
  }

  @Override
  public ShareApplicationInteractor get() {
    return providesShareAppUseCase(module, useLocalRepositoryProvider.get());
  }

  // Equivalent to the constructor; it holds the module and provider and resolves nothing yet.
  public static ModuleUI_ProvidesShareAppUseCaseFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    return new ModuleUI_ProvidesShareAppUseCaseFactory(module, useLocalRepositoryProvider);
  }

  public static ShareApplicationInteractor providesShareAppUseCase(ModuleUI instance,
      UseLocalRepository useLocalRepository) {
    // Throws NullPointerException if the module returns null, so the interactor handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.providesShareAppUseCase(
        useLocalRepository));
  }
}
