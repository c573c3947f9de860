/*
 * Lets the user change their custom emergency message, using local storage and remote calls
 * together. sendUpdateMessageRequest sends the new text with the locally stored Firebase ID
 * through userEndpoints and returns the server's JsonResponse. saveEmergencyMessage stores the
 * text locally and asks userRemoteRepository to clear its user details. getUserDetails passes the
 * caller's callback straight to that repository.
 */
package com.welvavo.sosmex.ui.home.customalert.usecase

import com.welvavo.dataemergency.DataResult
import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.UserDetailNewResponse
import com.welvavo.domainemergency.request.UserSettingRequest
import com.welvavo.domainemergency.response.JsonResponse
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository
import com.welvavo.sosmex.ui.home.customalert.presenter.CustomAlertContract

class CustomAlertUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints,
    private val userRemoteRepository: UserRemoteRepository
) : BaseUseCaseImpl(useLocalRepository), CustomAlertContract.UseCase {

    override suspend fun sendUpdateMessageRequest(message: String): JsonResponse {
        // The request carries only two fields: the Firebase ID, read from local storage at call
        // time, and the message. No other field is set here.
        return userEndpoints.updateMessage(UserSettingRequest().apply {
            this.fireBaseID = useLocalRepository.getFirebaseId()
            this.mensaje = message
        })
    }

    override fun saveEmergencyMessage(message: String) {
        useLocalRepository.saveEmergencyMessage(message)
        userRemoteRepository.clearUserDetails()
    }

    override suspend fun getUserDetails(result: (DataResult<UserDetailNewResponse>) -> Unit) {
        userRemoteRepository.getUserDetails(result)
    }
}
