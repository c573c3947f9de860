/*
 * Provides RecordRepository by passing an Android Context and a UseLocalRepository to
 * ModuleUI.provideRecordRepository. Both come from providers resolved on every get, Context first,
 * and the result is returned without being stored.
 */
package com.welvavo.sosmex.ui.di;

import android.content.Context;

import com.welvavo.sosmex.dependencies.record.RecordRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideRecordRepositoryFactory implements Factory<RecordRepository> {
  private final ModuleUI module;

  // RecordRepositoryImpl's constructor takes exactly this pair, a Context and a
  // UseLocalRepository.
  private final Provider<Context> contextProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  public ModuleUI_ProvideRecordRepositoryFactory(ModuleUI module, Provider<Context> contextProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
  }

  @Override
  public RecordRepository get() {
    return provideRecordRepository(module, contextProvider.get(), useLocalRepositoryProvider.get());
  }

  public static ModuleUI_ProvideRecordRepositoryFactory create(ModuleUI module,
      Provider<Context> contextProvider, Provider<UseLocalRepository> useLocalRepositoryProvider) {
    return new ModuleUI_ProvideRecordRepositoryFactory(module, contextProvider,
        useLocalRepositoryProvider);
  }

  // Throws NullPointerException if the module returns null, so injected RecordRepository
  // references are non-null.
  public static RecordRepository provideRecordRepository(ModuleUI instance, Context context,
      UseLocalRepository useLocalRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordRepository(context,
        useLocalRepository));
  }
}
