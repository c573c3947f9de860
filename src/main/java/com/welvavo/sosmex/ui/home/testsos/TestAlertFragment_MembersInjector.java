/*
 * Supplies a TestAlertFragment with three collaborators, a CustomPhoneContract presenter, an
 * EmergencyProvider and an EmergencyResultHandler, each drawn from its own Dagger Provider. The
 * constructor or create keeps the three providers, and injectMembers pulls one value from each and
 * writes it through the matching static inject method.
 */
package com.welvavo.sosmex.ui.home.testsos;

import com.welvavo.sosmex.dependencies.sos.EmergencyProvider;
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler;
import com.welvavo.sosmex.ui.home.testsos.contract.CustomPhoneContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TestAlertFragment_MembersInjector implements MembersInjector<TestAlertFragment> {
  private final Provider<CustomPhoneContract.Presenter> presenterProvider;

  private final Provider<EmergencyProvider> emergencyProvider;

  private final Provider<EmergencyResultHandler> emergencyResultHandlerProvider;

  public TestAlertFragment_MembersInjector(
      Provider<CustomPhoneContract.Presenter> presenterProvider,
      Provider<EmergencyProvider> emergencyProvider,
      Provider<EmergencyResultHandler> emergencyResultHandlerProvider) {
    this.presenterProvider = presenterProvider;
    this.emergencyProvider = emergencyProvider;
    this.emergencyResultHandlerProvider = emergencyResultHandlerProvider;
  }

  public static MembersInjector<TestAlertFragment> create(
      Provider<CustomPhoneContract.Presenter> presenterProvider,
      Provider<EmergencyProvider> emergencyProvider,
      Provider<EmergencyResultHandler> emergencyResultHandlerProvider) {
    return new TestAlertFragment_MembersInjector(presenterProvider, emergencyProvider, emergencyResultHandlerProvider);
  }

  @Override
  public void injectMembers(TestAlertFragment instance) {
    // Fields are set in the order presenter, emergency provider, result handler; if a get()
    // throws, the earlier fields stay set and the later ones are left untouched.
    injectPresenter(instance, presenterProvider.get());
    injectEmergencyProvider(instance, emergencyProvider.get());
    injectEmergencyResultHandler(instance, emergencyResultHandlerProvider.get());
  }

  public static void injectPresenter(TestAlertFragment instance,
      CustomPhoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // Each static setter writes exactly one field, so a caller can set a single dependency from a
  // ready instance without building the whole injector.
  public static void injectEmergencyProvider(TestAlertFragment instance,
      EmergencyProvider emergencyProvider) {
    instance.emergencyProvider = emergencyProvider;
  }

  public static void injectEmergencyResultHandler(TestAlertFragment instance,
      EmergencyResultHandler emergencyResultHandler) {
    instance.emergencyResultHandler = emergencyResultHandler;
  }
}
