/*
 * Decides whether a chosen duration may start the location service, and shares a route
 * asynchronously. Every outcome goes to a single attached listener. Durations over 30 need a valid
 * subscription, while 30 or less always start. Sharing runs on a main-dispatcher scope owned by
 * this object. Call attachListener first, because results are silently dropped while no listener
 * is set.
 */
package com.welvavo.sosmex.dependencies.route

import com.welvavo.dataemergency.HttpCodes.UNAUTHORIZED_CODE
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.ui.home.showroute.ShowRouteContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

class RouteRepositoryImp(private val useLocalRepository: UseLocalRepository, private val showRouteUseCase: ShowRouteContract.UseCase):
    RouteRepository {

    /**
     * Only one listener is held, and attaching another replaces it.
     */
    private var routeCompletedListener: RouteCompletedListener? = null

    override fun attachListener(routeCompletedListener: RouteCompletedListener) {
        this.routeCompletedListener = routeCompletedListener
    }
    override fun handleSelectTime(time: Int) {
        // Example: 45 without a subscription calls notifyUpgradePremium, while 30 starts the
        // service whatever the subscription.
        if ((time) > 30) {
            if (useLocalRepository.hasValidSubscription()) {
                routeCompletedListener?.notifyStartLocationService(time)
            } else {
                routeCompletedListener?.notifyUpgradePremium()
            }
        } else {
            routeCompletedListener?.notifyStartLocationService(time)
        }
    }

    private val job = Job()
    private val coroutineContext: CoroutineContext = Dispatchers.Main + job
    private val scope = CoroutineScope(coroutineContext)

    override fun handleSharedRoute() {
        scope.launch {
            runCatching {
                showRouteUseCase.sharedRoute()
            }.onSuccess {
                routeCompletedListener?.let {
                    it.hideProgress()
                    it.onSharedRouteSuccess()
                }
            }.onFailure { error ->
                when {
                    // Only an HTTP failure with the unauthorized code reports onSharedRouteFail.
                    // Any other error just hides progress, with no failure callback.
                    error is HttpException && error.code() == UNAUTHORIZED_CODE -> {
                        routeCompletedListener?.let {
                            it.hideProgress()
                            it.onSharedRouteFail()
                        }
                    }
                    else -> {
                        routeCompletedListener?.hideProgress()
                    }
                }
            }
        }
    }

    override fun getUseTestSos(): Boolean = useLocalRepository.getUseTestSos()
}
