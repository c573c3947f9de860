/*
 * Supplies a NotificationSosContract.Presenter by calling ModuleUI.providesNotificationPresenter
 * with a NotificationSosContract.UseCase resolved on each get(); the static method holds the call
 * and rejects null.
 */
package com.welvavo.sosmex.ui.di;

import com.welvavo.sosmex.ui.home.notificationsos.contract.NotificationSosContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModuleUI_ProvidesNotificationPresenterFactory implements Factory<NotificationSosContract.Presenter> {
  private final ModuleUI module;

  // ModuleUI_ProvidesNotificationUseCaseFactory implements
  // Factory<NotificationSosContract.UseCase> and fits here, so a request for a presenter can in
  // turn resolve a GeocodingManager.
  private final Provider<NotificationSosContract.UseCase> useCaseProvider;

  public ModuleUI_ProvidesNotificationPresenterFactory(ModuleUI module,
      Provider<NotificationSosContract.UseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public NotificationSosContract.Presenter get() {
    return providesNotificationPresenter(module, useCaseProvider.get());
  }

  public static ModuleUI_ProvidesNotificationPresenterFactory create(ModuleUI module,
      Provider<NotificationSosContract.UseCase> useCaseProvider) {
    return new ModuleUI_ProvidesNotificationPresenterFactory(module, useCaseProvider);
  }

  public static NotificationSosContract.Presenter providesNotificationPresenter(ModuleUI instance,
      NotificationSosContract.UseCase useCase) {
    // If the module returns null, a NullPointerException is thrown instead of a null presenter
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPresenter(useCase));
  }
}
