/*
 * Declares the survey screen's view, presenter and use-case interfaces; the presenter and the use
 * case expose the same two getters, an app identifier and an event id.
 */
package com.welvavo.sosmex.ui.home.survey.contract

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView

interface SurveyContract {

    interface View : BaseView

    interface Presenter : BasePresenterV2<SurveyContract.View> {
        fun getAppId(): String
        fun getIdEvent(): String
    }

    interface UseCase : BaseUseCase {
        fun getAppId(): String
        fun getIdEvent(): String
    }

}
