/*
 * Supplies the redeem-code presenter to the dependency graph: get() pulls a
 * RedeemCodeContract.UseCase from its provider on each call and passes it, with the stored
 * ModuleUI, to the static provideRedeemPresenter, which delegates to the module. create() is the
 * static entry point that wires the module and provider together.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.redeem.RedeemCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvideRedeemPresenterFactory implements Factory<RedeemCodeContract.Presenter> {
  private final ModuleUI module;

  private final Provider<RedeemCodeContract.UseCase> useCaseProvider;

  public ModuleUI_ProvideRedeemPresenterFactory(ModuleUI module,
      Provider<RedeemCodeContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RedeemCodeContract.Presenter get() {
    return provideRedeemPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvideRedeemPresenterFactory create(ModuleUI module,
      Provider<RedeemCodeContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvideRedeemPresenterFactory(module, useCaseProvider);
  }

  public static RedeemCodeContract.Presenter provideRedeemPresenter(ModuleUI instance,
      RedeemCodeContract.UseCase useCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRedeemPresenter(useCase));
  }
}
