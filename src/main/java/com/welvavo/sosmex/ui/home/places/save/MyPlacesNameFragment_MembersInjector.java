/*
 * Sets a presenter and an analytics repository on a MyPlacesNameFragment through Dagger's
 * MembersInjector. Both Providers come from the constructor or create and are kept as final
 * fields. injectMembers reads each Provider once and assigns the result with a static inject
 * method.
 */
package com.welvavo.sosmex.ui.home.places.save;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlacesNameFragment_MembersInjector implements MembersInjector<MyPlacesNameFragment> {
  private final Provider<MyPlacesContract.Presenter> presenterProvider;

  // Supplies the fragment's analyticsRepositoryImpl field, which is typed as the
  // AnalyticsRepository interface.
  private final Provider<AnalyticsRepository> analyticsRepositoryImplProvider;

  public MyPlacesNameFragment_MembersInjector(
      Provider<MyPlacesContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryImplProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsRepositoryImplProvider = analyticsRepositoryImplProvider;
  }

  public static MembersInjector<MyPlacesNameFragment> create(
      Provider<MyPlacesContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> analyticsRepositoryImplProvider) {
    return new MyPlacesNameFragment_MembersInjector(presenterProvider,
        analyticsRepositoryImplProvider);
  }

  @Override
  public void injectMembers(MyPlacesNameFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs after the presenter is set. If this get() throws, the presenter stays injected and the
    // repository field keeps its old value.
    injectAnalyticsRepositoryImpl(instance, analyticsRepositoryImplProvider.get());
  }

  public static void injectPresenter(MyPlacesNameFragment instance,
      MyPlacesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsRepositoryImpl(MyPlacesNameFragment instance,
      AnalyticsRepository analyticsRepositoryImpl) {
    instance.analyticsRepositoryImpl = analyticsRepositoryImpl;
  }
}
