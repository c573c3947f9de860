/*
 * Reports a finished route to the server by passing the request to the user endpoints.
 */
package com.welvavo.sosmex.background.location.usecase

import com.welvavo.dataemergency.UserEndpoints
import com.welvavo.domainemergency.request.SendRouteRequest
import com.welvavo.sosmex.background.location.RouteCompleteContract
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class RouteCompletedUseCase(
    useLocalRepository: UseLocalRepository,
    private val userEndpoints: UserEndpoints
) : BaseUseCaseImpl(useLocalRepository), RouteCompleteContract.UseCase {

    override suspend fun onSendRouteResult(sendRouteRequest: SendRouteRequest) {
        // Suspends until the endpoint call returns, and nothing is caught here, so any exception
        // reaches the caller.
        userEndpoints.routeCompleted(sendRouteRequest)
    }
}
