package com.welvavo.sosmex.ui.home;

import com.welvavo.kmmsharedmodule.repository.SharedUserRepositoryContract;
import com.welvavo.kmmsharedmodule.review.SharedRateAppManagerBuilder;
import com.welvavo.kmmsharedmodule.review.StoreReviewStrategyContract;
import com.welvavo.sosmex.dependencies.messagin.MessagingManager;
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository;
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.dependencies.weplan.WeplanProvider;
import com.welvavo.sosmex.ui.home.presenter.HomeContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewHomeActivity_MembersInjector implements MembersInjector<NewHomeActivity> {
  private final Provider<HomeContract.Presenter> presenterProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SharedRateAppManagerBuilder> sharedReviewManagerBuilderProvider;

  private final Provider<StoreReviewStrategyContract> storeReviewStrategyProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  private final Provider<WeplanProvider> weplanProviderProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public NewHomeActivity_MembersInjector(Provider<HomeContract.Presenter> presenterProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SharedRateAppManagerBuilder> sharedReviewManagerBuilderProvider,
      Provider<StoreReviewStrategyContract> storeReviewStrategyProvider,
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<WeplanProvider> weplanProviderProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.sharedReviewManagerBuilderProvider = sharedReviewManagerBuilderProvider;
    this.storeReviewStrategyProvider = storeReviewStrategyProvider;
    this.repositoryProvider = repositoryProvider;
    this.weplanProviderProvider = weplanProviderProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.sharedUserRepositoryProvider = sharedUserRepositoryProvider;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  public static MembersInjector<NewHomeActivity> create(
      Provider<HomeContract.Presenter> presenterProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SharedRateAppManagerBuilder> sharedReviewManagerBuilderProvider,
      Provider<StoreReviewStrategyContract> storeReviewStrategyProvider,
      Provider<AnalyticsRepository> repositoryProvider,
      Provider<WeplanProvider> weplanProviderProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<SharedUserRepositoryContract> sharedUserRepositoryProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    return new NewHomeActivity_MembersInjector(presenterProvider, purchaseRepositoryProvider,
        sharedReviewManagerBuilderProvider, storeReviewStrategyProvider, repositoryProvider,
        weplanProviderProvider, analyticsRepositoryProvider, sharedUserRepositoryProvider,
        messagingManagerProvider);
  }

  @Override
  public void injectMembers(NewHomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
    injectSharedReviewManagerBuilder(instance, sharedReviewManagerBuilderProvider.get());
    injectStoreReviewStrategy(instance, storeReviewStrategyProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectWeplanProvider(instance, weplanProviderProvider.get());
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectSharedUserRepository(instance, sharedUserRepositoryProvider.get());
    injectMessagingManager(instance, messagingManagerProvider.get());
  }

  public static void injectPresenter(NewHomeActivity instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPurchaseRepository(NewHomeActivity instance,
      PurchaseRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }

  public static void injectSharedReviewManagerBuilder(NewHomeActivity instance,
      SharedRateAppManagerBuilder sharedReviewManagerBuilder) {
    instance.sharedReviewManagerBuilder = sharedReviewManagerBuilder;
  }

  public static void injectStoreReviewStrategy(NewHomeActivity instance,
      StoreReviewStrategyContract storeReviewStrategy) {
    instance.storeReviewStrategy = storeReviewStrategy;
  }

  public static void injectRepository(NewHomeActivity instance, AnalyticsRepository repository) {
    instance.repository = repository;
  }

  public static void injectWeplanProvider(NewHomeActivity instance, WeplanProvider weplanProvider) {
    instance.weplanProvider = weplanProvider;
  }

  public static void injectAnalyticsRepository(NewHomeActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectSharedUserRepository(NewHomeActivity instance,
      SharedUserRepositoryContract sharedUserRepository) {
    instance.sharedUserRepository = sharedUserRepository;
  }

  public static void injectMessagingManager(NewHomeActivity instance,
      MessagingManager messagingManager) {
    instance.messagingManager = messagingManager;
  }
}
