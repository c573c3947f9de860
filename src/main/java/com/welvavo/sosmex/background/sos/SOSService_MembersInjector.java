/*
 * Wires an SOSService with its SOSServiceContract presenter and an SmsEmergencyManager. The two
 * providers are stored once; each injectMembers call resolves both and assigns them through the
 * static setters, presenter first and then manager.
 */
package com.welvavo.sosmex.background.sos;

import com.welvavo.sosmex.background.SmsEmergencyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SOSService_MembersInjector implements MembersInjector<SOSService> {
  private final Provider<SOSServiceContract.Presenter> presenterProvider;

  private final Provider<SmsEmergencyManager> smsEmergencyManagerProvider;

  public SOSService_MembersInjector(Provider<SOSServiceContract.Presenter> presenterProvider,
      Provider<SmsEmergencyManager> smsEmergencyManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.smsEmergencyManagerProvider = smsEmergencyManagerProvider;
  }

  public static MembersInjector<SOSService> create(
      Provider<SOSServiceContract.Presenter> presenterProvider,
      Provider<SmsEmergencyManager> smsEmergencyManagerProvider) {
    return new SOSService_MembersInjector(presenterProvider, smsEmergencyManagerProvider);
  }

  // A failure in the first provider stops injection before smsEmergencyManager is set.
  @Override
  public void injectMembers(SOSService instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSmsEmergencyManager(instance, smsEmergencyManagerProvider.get());
  }

  // Each setter can be used on its own and writes the field directly with no null check.
  public static void injectPresenter(SOSService instance, SOSServiceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSmsEmergencyManager(SOSService instance,
      SmsEmergencyManager smsEmergencyManager) {
    instance.smsEmergencyManager = smsEmergencyManager;
  }
}
