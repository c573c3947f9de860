/*
 * Sends a finished route to the use case from a coroutine on the presenter's scope. Once the call
 * returns or throws, it tells the view to finish.
 */
package com.welvavo.sosmex.background.location.presenter

import android.location.Location

import com.welvavo.domainemergency.request.SendRouteRequest
import com.welvavo.sosmex.background.location.RouteCompleteContract
import com.welvavo.sosmex.base.BasePresenterImplV2

import kotlinx.coroutines.launch

class RouteCompletedPresenter(
    private val usecase: RouteCompleteContract.UseCase
    ) : BasePresenterImplV2<RouteCompleteContract.View>(),
    RouteCompleteContract.Presenter
{
    override fun onSendRouteResult(
        origin: Location,
        destination: Location,
        initDate: Long,
        endDate: Long
    ) {
        scope.launch {
            // runCatching turns any thrown error into a failed Result, so the coroutine still
            // reaches the view calls.
            val apiCallResult = runCatching {
                // A missing uid is sent as an empty string, and each point is sent as latitude,
                // then longitude.
                usecase.onSendRouteResult(
                    SendRouteRequest(
                        firebaseId = usecase.getCurrentUser()?.uid ?: "",
                        initDate = initDate,
                        endDate = endDate,
                        origin = listOf(origin.latitude,origin.longitude),
                        destination = listOf(destination.latitude, destination.longitude)
                    )
                )
            }

            // Success and failure exclude each other, so onFinish runs exactly once either way.
            if(apiCallResult.isSuccess){
                view?.onFinish()
            }

            if(apiCallResult.exceptionOrNull() != null){
                view?.onFinish()
            }
        }
    }
}
