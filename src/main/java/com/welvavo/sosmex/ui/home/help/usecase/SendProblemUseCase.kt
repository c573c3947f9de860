/*
 * Implements the send-problem use case by passing each call on to one collaborator. Help requests
 * go to the user endpoints, the state list comes from remote config, and phone checks go to the
 * phone repository. The local repository is only handed to the base class.
 */
package com.welvavo.sosmex.ui.home.help.usecase

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.InstitutionHelpRequest
import com.welvavo.domainemergency.response.State
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.dependencies.repository.PhoneRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.help.view.SendProblemContract

class SendProblemUseCase(
    useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints,
    private val appRemoteConfigRepository: AppRemoteConfigRepository,
    private val phoneRepository: PhoneRepository
) : BaseUseCaseImpl(useLocalRepository), SendProblemContract.UseCase {

    override suspend fun sendMessage(request: InstitutionHelpRequest) {
        // Suspends until the endpoint call returns, and any exception it throws reaches the caller
        // unchanged.
        userEndpoints.sendInstitutionHelp(request)
    }

    override fun getState(): List<State> {
        return appRemoteConfigRepository.getStates()
    }

    override fun tryParsePhone(phone: String): Boolean {
        return phoneRepository.tryParsePhone(phone)
    }
}
