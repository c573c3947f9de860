/*
 * Fills the seven dependency fields of an AlertDetailActivity, one Provider for each. The
 * constructor or create stores all seven providers. injectMembers then asks each one for a value
 * and passes it to the matching static inject method, which assigns it straight to the activity's
 * field. Those assignments only compile while the target fields are visible from this package, so
 * making one of them private breaks this class. No value is checked: whatever a provider returns,
 * null included, goes into the field.
 */
package com.welvavo.sosmex.ui.home.sosdetail;

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig;
import com.welvavo.sosmex.dependencies.app.AppConfiguration;
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository;
import com.welvavo.sosmex.dependencies.sos.EmergencyProvider;
import com.welvavo.sosmex.dependencies.sos.EmergencyResultHandler;
import com.welvavo.sosmex.ui.home.sosdetail.contract.SosDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertDetailActivity_MembersInjector implements MembersInjector<AlertDetailActivity> {
  // Providers are kept rather than values, so every injectMembers call takes fresh results from
  // get(). Whether those are new objects or shared ones is up to each provider.
  private final Provider<SosDetailContract.Presenter> presenterProvider;

  private final Provider<EmergencyProvider> emergencyProviderProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UseLocalRepository> useLocalRepositoryProvider;

  private final Provider<EmergencyResultHandler> emergencyResultHandlerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<SharedFeatureConfig> sharedFeatureConfigProvider;

  public AlertDetailActivity_MembersInjector(
      Provider<SosDetailContract.Presenter> presenterProvider,
      Provider<EmergencyProvider> emergencyProviderProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyResultHandler> emergencyResultHandlerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SharedFeatureConfig> sharedFeatureConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.emergencyProviderProvider = emergencyProviderProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.useLocalRepositoryProvider = useLocalRepositoryProvider;
    this.emergencyResultHandlerProvider = emergencyResultHandlerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.sharedFeatureConfigProvider = sharedFeatureConfigProvider;
  }

  // Takes the same seven providers in the same order as the constructor. It returns the
  // MembersInjector interface, so holders of the result only reach injectMembers.
  public static MembersInjector<AlertDetailActivity> create(
      Provider<SosDetailContract.Presenter> presenterProvider,
      Provider<EmergencyProvider> emergencyProviderProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UseLocalRepository> useLocalRepositoryProvider,
      Provider<EmergencyResultHandler> emergencyResultHandlerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<SharedFeatureConfig> sharedFeatureConfigProvider) {
    return new AlertDetailActivity_MembersInjector(presenterProvider, emergencyProviderProvider,
        purchaseRepositoryProvider, useLocalRepositoryProvider, emergencyResultHandlerProvider,
        appConfigurationProvider, sharedFeatureConfigProvider);
  }

  @Override
  public void injectMembers(AlertDetailActivity instance) {
    // Fields are filled one at a time in this order, each provider read just before its own field
    // is set. If a get() throws, the fields before it are already assigned and the ones after it
    // keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectEmergencyProvider(instance, emergencyProviderProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectUseLocalRepository(instance, useLocalRepositoryProvider.get());
    injectEmergencyResultHandler(instance, emergencyResultHandlerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSharedFeatureConfig(instance, sharedFeatureConfigProvider.get());
  }

  // Each static inject method writes one field directly, without any provider. A value already in
  // hand can therefore go into that single field without building the whole injector.
  public static void injectPresenter(AlertDetailActivity instance,
      SosDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEmergencyProvider(AlertDetailActivity instance,
      EmergencyProvider emergencyProvider) {
    instance.emergencyProvider = emergencyProvider;
  }

  public static void injectPurchaseRepository(AlertDetailActivity instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectUseLocalRepository(AlertDetailActivity instance,
      UseLocalRepository useLocalRepository) {
    instance.useLocalRepository = useLocalRepository;
  }

  public static void injectEmergencyResultHandler(AlertDetailActivity instance,
      EmergencyResultHandler emergencyResultHandler) {
    instance.emergencyResultHandler = emergencyResultHandler;
  }

  public static void injectAppConfiguration(AlertDetailActivity instance,
      AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectSharedFeatureConfig(AlertDetailActivity instance,
      SharedFeatureConfig sharedFeatureConfig) {
    instance.sharedFeatureConfig = sharedFeatureConfig;
  }
}
