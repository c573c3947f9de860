/*
 * Builds SendProblemContract presenters for dependency injection: get() takes a use case from its
 * provider and hands it, with the held ModuleUI, to the static providesSendProblemPresenter, which
 * calls the module's own method and rejects a null result.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.help.view.SendProblemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesSendProblemPresenterFactory implements Factory<SendProblemContract.Presenter> {
  private final ModuleUI module;

  // Asked again on every get(), so whether two presenters share one use case depends on how this
  // provider is scoped.
  private final Provider<SendProblemContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesSendProblemPresenterFactory(ModuleUI module,
      Provider<SendProblemContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SendProblemContract.Presenter get() {
    return providesSendProblemPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesSendProblemPresenterFactory create(ModuleUI module,
      Provider<SendProblemContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesSendProblemPresenterFactory(module, useCaseProvider);
  }

  public static SendProblemContract.Presenter providesSendProblemPresenter(ModuleUI instance,
      SendProblemContract.UseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSendProblemPresenter(useCase));
  }
}
