/*
 * Use case that reads the app identifier from the shared feature configuration's current app on
 * each call, and the event id from the local repository, which is also handed to the base class.
 */
package com.welvavo.sosmex.ui.home.survey.usecase

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract

class SurveyUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val featureConfig: SharedFeatureConfig
) : BaseUseCaseImpl(useLocalRepository), SurveyContract.UseCase {

    override fun getAppId(): String = featureConfig.currentApp.identifier
    override fun getIdEvent(): String = useLocalRepository.getIdEvent()

}
