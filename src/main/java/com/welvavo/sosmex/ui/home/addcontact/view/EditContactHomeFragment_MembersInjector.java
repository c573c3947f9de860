/*
 * Sets the presenter and analytics repository fields of an EditContactHomeFragment through
 * Dagger's MembersInjector. The constructor or the static create factory stores two Provider
 * objects. injectMembers then takes one value from each and hands it to the matching static inject
 * method, which writes the field directly. The static methods can also be called alone to set a
 * single field.
 */
package com.welvavo.sosmex.ui.home.addcontact.view;

import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository;
import com.welvavo.sosmex.ui.home.addcontact.EditContactContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditContactHomeFragment_MembersInjector implements MembersInjector<EditContactHomeFragment> {
  private final Provider<EditContactContract.Presenter> presenterProvider;

  private final Provider<AnalyticsRepository> repositoryProvider;

  public EditContactHomeFragment_MembersInjector(
      Provider<EditContactContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<EditContactHomeFragment> create(
      Provider<EditContactContract.Presenter> presenterProvider,
      Provider<AnalyticsRepository> repositoryProvider) {
    return new EditContactHomeFragment_MembersInjector(presenterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(EditContactHomeFragment instance) {
    // The presenter is fetched and set before the repository. If presenterProvider.get() throws,
    // neither field changes. If repositoryProvider.get() throws, the presenter is already set.
    injectPresenter(instance, presenterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPresenter(EditContactHomeFragment instance,
      EditContactContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRepository(EditContactHomeFragment instance,
      AnalyticsRepository repository) {
    instance.repository = repository;
  }
}
