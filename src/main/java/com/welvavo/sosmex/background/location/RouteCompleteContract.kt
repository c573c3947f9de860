/*
 * Contract for reporting a finished route. The presenter takes origin, destination and start and
 * end times; the use case sends a SendRouteRequest in a suspend call; and the view is told through
 * onFinish.
 */
package com.welvavo.sosmex.background.location

import android.location.Location

import com.welvavo.domainemergency.request.SendRouteRequest
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView

class RouteCompleteContract {
    interface View : BaseView {
        fun onFinish()
    }

    interface UseCase : BaseUseCase {
        suspend fun onSendRouteResult(sendRouteRequest: SendRouteRequest)
    }

    interface Presenter : BasePresenterV2<View> {
        fun onSendRouteResult(
            origin: Location,
            destination: Location,
            initDate: Long,
            endDate: Long
        )
    }
}
