/*
 * Supplies the EmergencyResultHandler by passing a UseLocalRepository to
 * ModuleUI.provideEmergencyResultHandler. The repository provider is resolved again on each get,
 * and the result goes to the static provideEmergencyResultHandler, which throws if the module
 * gives back null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleUI_ProvideEmergencyResultHandlerFactory implements Factory<EmergencyResultHandler> {
  private final ModuleUI module;

  /**
   * Kept as a Provider, so the local repository is looked up only when a handler is requested, not
   * when this factory is built.
   */
  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  public ModuleUI_ProvideEmergencyResultHandlerFactory(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    this.module = module;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
  }

  @Override
  public EmergencyResultHandler get() {
    return provideEmergencyResultHandler(module, useLocalRepositoryProvider.get());
  }

  public static ModuleUI_ProvideEmergencyResultHandlerFactory create(ModuleUI module,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    return new ModuleUI_ProvideEmergencyResultHandlerFactory(module, useLocalRepositoryProvider);
  }

  public static EmergencyResultHandler provideEmergencyResultHandler(ModuleUI instance,
      UseLocalRepository useLocalRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmergencyResultHandler(useLocalRepository));
  }
}
