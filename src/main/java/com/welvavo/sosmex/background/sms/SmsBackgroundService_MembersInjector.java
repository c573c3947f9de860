/*
 * Injects the SmsBackgroundContract presenter into an SmsBackgroundService through one stored
 * provider.
 */
package com.welvavo.sosmex.background.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmsBackgroundService_MembersInjector implements MembersInjector<SmsBackgroundService> {
  // Held unresolved; get is only called inside injectMembers, once per call.
  private final Provider<SmsBackgroundContract.Presenter> presenterProvider;

  public SmsBackgroundService_MembersInjector(
      Provider<SmsBackgroundContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsBackgroundService> create(
      Provider<SmsBackgroundContract.Presenter> presenterProvider) {
    return new SmsBackgroundService_MembersInjector(presenterProvider);
  }

  // Running this again on the same service fetches a new value from the provider and replaces the
  // field.
  @Override
  public void injectMembers(SmsBackgroundService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmsBackgroundService instance,
      SmsBackgroundContract.Presenter presenter) {
    // Sets the field directly and replaces any earlier presenter; nothing here checks for null.
    instance.presenter = presenter;
  }
}
