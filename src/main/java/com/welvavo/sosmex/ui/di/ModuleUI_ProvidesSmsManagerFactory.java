/*
 * Supplies the SmsEmergencyManager by calling the held ModuleUI's argument-free providesSmsManager
 * on each get(), with a null check on the result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.SmsEmergencyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSmsManagerFactory implements Factory<SmsEmergencyManager> {
  private final ModuleUI module;

  public ModuleUI_ProvidesSmsManagerFactory(ModuleUI module) {
    this.module = module;
  }

  @Override
  public SmsEmergencyManager get() {
    // Any reuse of one manager across calls depends on the module method, not on this factory.
    return providesSmsManager(module);
  }

  public static ModuleUI_ProvidesSmsManagerFactory create(ModuleUI module) {
    return new ModuleUI_ProvidesSmsManagerFactory(module);
  }

  public static SmsEmergencyManager providesSmsManager(ModuleUI instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSmsManager());
  }
}
