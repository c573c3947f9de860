/*
 * Supplies a UserFeedContract.Presenter by calling ModuleUI.providesFeedPresenter with an
 * interactor taken from interactorProvider at get() time; the static providesFeedPresenter makes
 * the call and rejects null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract;
import com.welvavo.sosmex.ui.home.feed.interactor.UserFeedInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesFeedPresenterFactory implements Factory<UserFeedContract.Presenter> {
  private final ModuleUI module;

  // Any Provider<UserFeedInteractor> fits here, including ModuleUI_ProvidesFeedInteractorFactory,
  // so one get() on this factory can also resolve the interactor's four dependencies.
  private final Provider<UserFeedInteractor> interactorProvider;

  public ModuleUI_ProvidesFeedPresenterFactory(ModuleUI module,
      Provider<UserFeedInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserFeedContract.Presenter get() {
    return providesFeedPresenter(module, interactorProvider.get());
  }

  public static ModuleUI_ProvidesFeedPresenterFactory create(ModuleUI module,
      Provider<UserFeedInteractor> interactorProvider) {
    return new ModuleUI_ProvidesFeedPresenterFactory(module, interactorProvider);
  }

  public static UserFeedContract.Presenter providesFeedPresenter(ModuleUI instance,
      UserFeedInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedPresenter(interactor));
  }
}
