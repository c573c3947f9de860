/*
 * Supplies a SOSMessageFactoryContract made by ModuleUI from an Android Context. The context
 * provider is read on every get(). The static provideSosMessageFactory wraps the module call in
 * Dagger's null check, so a null factory surfaces as NullPointerException at injection time.
 */
package com.welvavo.sosmex.ui.di;

import android.content.Context;

import com.welvavo.sosmex.background.sos.SOSMessageFactoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSosMessageFactoryFactory implements Factory<SOSMessageFactoryContract> {
  private final ModuleUI module;

  private final Provider<Context> contextProvider;

  public ModuleUI_ProvideSosMessageFactoryFactory(ModuleUI module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SOSMessageFactoryContract get() {
    // SOSMessageFactoryContract is also one of the four inputs that the SOS service background
    // factory takes through its own provider.
    return provideSosMessageFactory(module, contextProvider.get());
  }

  public static ModuleUI_ProvideSosMessageFactoryFactory create(ModuleUI module,
      Provider<Context> contextProvider) {
    return new ModuleUI_ProvideSosMessageFactoryFactory(module, contextProvider);
  }

  public static SOSMessageFactoryContract provideSosMessageFactory(ModuleUI instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSosMessageFactory(context));
  }
}
