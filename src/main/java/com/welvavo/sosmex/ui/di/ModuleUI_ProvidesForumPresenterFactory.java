/*
 * Supplies a ForumContract.Presenter by passing an AppRemoteConfigRepository, resolved on each
 * get(), to ModuleUI.providesForumPresenter. create and the constructor hold the module and the
 * provider. The static providesForumPresenter is the shared call path and the only place the
 * result is checked.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository;
import com.welvavo.sosmex.ui.home.forum.ForumContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesForumPresenterFactory implements Factory<ForumContract.Presenter> {
  private final ModuleUI module;

  private final Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider;

  public ModuleUI_ProvidesForumPresenterFactory(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    this.module = module;
    this.appRemoteConfigRepositoryProvider = appRemoteConfigRepositoryProvider;
  }

  @Override
  public ForumContract.Presenter get() {
    // The repository is fetched before the module is called; if the provider throws, the module
    // method never runs.
    return providesForumPresenter(module, appRemoteConfigRepositoryProvider.get());
  }

  public static ModuleUI_ProvidesForumPresenterFactory create(ModuleUI module,
      Provider<AppRemoteConfigRepository> appRemoteConfigRepositoryProvider) {
    return new ModuleUI_ProvidesForumPresenterFactory(module, appRemoteConfigRepositoryProvider);
  }

  public static ForumContract.Presenter providesForumPresenter(ModuleUI instance,
      AppRemoteConfigRepository appRemoteConfigRepository) {
    // Throws a NullPointerException when the module returns null, so a null presenter never
    // reaches the code that asked for one.
    return Preconditions.checkNotNullFromProvides(instance.providesForumPresenter(
        appRemoteConfigRepository));
  }
}
