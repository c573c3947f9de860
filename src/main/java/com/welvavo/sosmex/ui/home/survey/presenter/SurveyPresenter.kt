/*
 * Presenter that answers both survey getters by delegating each call directly to the injected use
 * case, with no caching or change to the values.
 */
package com.welvavo.sosmex.ui.home.survey.presenter

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract

class SurveyPresenter(private val useCase: SurveyContract.UseCase) :
    BasePresenterImplV2<SurveyContract.View>(),
    SurveyContract.Presenter {

    override fun getAppId(): String = useCase.getAppId()
    override fun getIdEvent(): String = useCase.getIdEvent()
}
