/*
 * Supplies a MessagingContract.Presenter from ModuleUI.providesMessagingPresenter, given a
 * MessagingContract.UseCase resolved from useCaseProvider at each get(); the static method makes
 * the call and throws on null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.background.notification.MessagingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesMessagingPresenterFactory implements Factory<MessagingContract.Presenter> {
  private final ModuleUI module;

  // Left unresolved until get(), so constructing this factory never touches the use case.
  private final Provider<MessagingContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesMessagingPresenterFactory(ModuleUI module,
      Provider<MessagingContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MessagingContract.Presenter get() {
    // Makes one provider call, then one module call; no result is kept between calls.
    return providesMessagingPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesMessagingPresenterFactory create(ModuleUI module,
      Provider<MessagingContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesMessagingPresenterFactory(module, useCaseProvider);
  }

  public static MessagingContract.Presenter providesMessagingPresenter(ModuleUI instance,
      MessagingContract.UseCase useCase) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMessagingPresenter(useCase));
  }
}
