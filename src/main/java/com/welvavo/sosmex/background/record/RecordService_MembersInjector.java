/*
 * Supplies a RecordService with a RecordContract presenter and an SmsEmergencyManager. Both
 * providers are fixed at construction; injectMembers takes one value from each and hands them to
 * the static setters, presenter first.
 */
package com.welvavo.sosmex.background.record;

import com.welvavo.sosmex.background.SmsEmergencyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordService_MembersInjector implements MembersInjector<RecordService> {
  private final Provider<RecordContract.Presenter> presenterProvider;

  // get is called once per injectMembers call, not at construction.
  private final Provider<SmsEmergencyManager> smsEmergencyManagerProvider;

  public RecordService_MembersInjector(Provider<RecordContract.Presenter> presenterProvider,
      Provider<SmsEmergencyManager> smsEmergencyManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.smsEmergencyManagerProvider = smsEmergencyManagerProvider;
  }

  public static MembersInjector<RecordService> create(
      Provider<RecordContract.Presenter> presenterProvider,
      Provider<SmsEmergencyManager> smsEmergencyManagerProvider) {
    return new RecordService_MembersInjector(presenterProvider, smsEmergencyManagerProvider);
  }

  // If presenterProvider.get throws, the SmsEmergencyManager field is never set.
  @Override
  public void injectMembers(RecordService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSmsEmergencyManager(instance, smsEmergencyManagerProvider.get());
  }

  public static void injectPresenter(RecordService instance, RecordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSmsEmergencyManager(RecordService instance,
      SmsEmergencyManager smsEmergencyManager) {
    // Overwrites any earlier value, so calling it twice keeps only the second manager.
    instance.smsEmergencyManager = smsEmergencyManager;
  }
}
