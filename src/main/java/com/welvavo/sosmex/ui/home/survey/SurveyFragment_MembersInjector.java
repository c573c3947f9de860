/*
 * Fills the presenter field of a SurveyFragment from a Dagger Provider. The constructor or create
 * stores the provider, and injectMembers calls get() once per call and assigns the result, so it
 * must run before the fragment reads presenter.
 */
package com.welvavo.sosmex.ui.home.survey;

import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<SurveyContract.Presenter> presenterProvider;

  public SurveyFragment_MembersInjector(Provider<SurveyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SurveyFragment> create(
      Provider<SurveyContract.Presenter> presenterProvider) {
    return new SurveyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    // A second call fetches a new value from the provider and overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SurveyFragment instance, SurveyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
