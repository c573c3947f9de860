/*
 * Connects the onboarding presenter to persistence and the network. Flags and the emergency
 * message go to UseLocalRepository, and the message update goes to UserEndpoints, tagged with the
 * stored Firebase id. Phone validation and user details come from the base use case.
 */
package com.welvavo.sosmex.ui.onboarding

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.UserSettingRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.base.BasePhoneValidationUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository

open class OnBoardingUseCase(
    val endpoints: UserEndpoints,
    val useLocalRepository: UseLocalRepository,
    featureConfig: SharedFeatureConfig,
    userRemoteRepository: UserRemoteRepository,
) : BasePhoneValidationUseCaseImpl(userRemoteRepository, featureConfig, useLocalRepository),
    OnBoardingContract.Interactor {

    override fun saveUserIntroFinished() {
        useLocalRepository.setIntroFinish(true)
    }

    override fun setRequireValidateEmail(requireVerifyEmail: Boolean) {
        useLocalRepository.setRequireValidateEmail(requireVerifyEmail)
    }

    override fun saveEmergencyMessage(message: String) {
        useLocalRepository.saveEmergencyMessage(message)
    }

    /**
     * Suspends, so it must be called from a coroutine. Any exception reaches the caller, which the
     * presenter's runCatching handles.
     */
    override suspend fun sendUpdateMessageRequest(message: String): JsonResponse = endpoints.updateMessage(
        UserSettingRequest().apply {
            fireBaseID = useLocalRepository.getFirebaseId()
            mensaje = message
        }
    )
}
