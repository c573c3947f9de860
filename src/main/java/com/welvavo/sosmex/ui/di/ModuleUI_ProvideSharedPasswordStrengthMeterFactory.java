/*
 * Supplies a PasswordStrengthMeterContract from the shared module package. It needs no other
 * dependency, so it holds only the ModuleUI, and get() calls the module directly.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.kmmsharedmodule.passwordmeter.PasswordStrengthMeterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSharedPasswordStrengthMeterFactory implements Factory<PasswordStrengthMeterContract> {
  private final ModuleUI module;

  public ModuleUI_ProvideSharedPasswordStrengthMeterFactory(ModuleUI module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthMeterContract get() {
    // With no providers to resolve, each get() is one module call plus the null check in the
    // static helper.
    return provideSharedPasswordStrengthMeter(module);
  }

  public static ModuleUI_ProvideSharedPasswordStrengthMeterFactory create(ModuleUI module) {
    return new ModuleUI_ProvideSharedPasswordStrengthMeterFactory(module);
  }

  public static PasswordStrengthMeterContract provideSharedPasswordStrengthMeter(ModuleUI instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPasswordStrengthMeter());
  }
}
