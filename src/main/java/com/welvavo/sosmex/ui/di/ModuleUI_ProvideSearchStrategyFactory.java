/*
 * Supplies a SearchPlaceStrategy built from an Android Context. get() resolves the context
 * provider, and the static provideSearchStrategy passes the result to
 * ModuleUI.provideSearchStrategy, throwing NullPointerException on a null result.
 */
package com.welvavo.sosmex.ui.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.search.SearchPlaceStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideSearchStrategyFactory implements Factory<SearchPlaceStrategy> {
  private final ModuleUI module;

  private final Provider<Context> contextProvider;

  public ModuleUI_ProvideSearchStrategyFactory(ModuleUI module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchPlaceStrategy get() {
    // The Context is looked up per call rather than held, so this factory keeps only the provider
    // reference and never a Context itself.
    return provideSearchStrategy(module, contextProvider.get());
  }

  public static ModuleUI_ProvideSearchStrategyFactory create(ModuleUI module,
      Provider<Context> contextProvider) {
    return new ModuleUI_ProvideSearchStrategyFactory(module, contextProvider);
  }

  public static SearchPlaceStrategy provideSearchStrategy(ModuleUI instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchStrategy(context));
  }
}
