/*
 * Reports a shared route to the user endpoints, identifying the user by the Firebase id from local
 * storage, inside a suspend call.
 */
package com.welvavo.sosmex.ui.home.showroute

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class ShowRouteUseCase(
    private val useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints
) : BaseUseCaseImpl(useLocalRepository), ShowRouteContract.UseCase {

    override suspend fun sharedRoute() {
        userEndpoints.sharedRoute(useLocalRepository.getFirebaseId())
    }
}
