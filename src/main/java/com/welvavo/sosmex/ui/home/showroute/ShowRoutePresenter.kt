/*
 * Drives a route screen: it asks the Mapbox Directions API for a driving route between two points,
 * draws the first returned route onto a GeoJSON source on the map, and shows or hides the sharing
 * controls depending on whether the location service is running. Time selection and route sharing
 * go to RouteRepository. The share URL comes from PubNubManager, keyed by the locally stored
 * Firebase id. Real-time location events enter through handleLocationEvent and become view
 * updates. Each method that touches the view does nothing while no view is attached.
 */
package com.welvavo.sosmex.ui.home.showroute

import androidx.databinding.ObservableField
import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.pubnub.PubNubManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.route.RouteCompletedListener
import com.welvavo.sosmex.dependencies.route.RouteRepository
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.core.constants.Constants
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShowRoutePresenter(
    private val routeRepository: RouteRepository,
    private val useLocalRepository: UseLocalRepository,
    private val pubNubManager: PubNubManager
) : BasePresenterImplV2<ShowRouteContract.View>(),
    ShowRouteContract.Presenter {

    override val timer: ObservableField<String> = ObservableField()

    override val visitor: ObservableField<String> = ObservableField()

    override fun attachRouteCompleteListener(routeCompletedListener: RouteCompletedListener) {
        routeRepository.attachListener(routeCompletedListener)
    }

    override fun handleSelectTime(time: Int) {
        routeRepository.handleSelectTime(time)
    }

    /**
     * Without a connection the repository is never called; the user only sees the connection
     * error.
     */
    override fun handleSharedRoute() {
        view?.let {
            if (!it.hasNetworkConnection()) {
                it.showInternetConnectionError()
            } else {
                routeRepository.handleSharedRoute()
            }
        }
    }

    /**
     * This screen stays open only while location sharing is active; once the service has stopped,
     * it closes.
     */
    override fun verifyRouteIsSharing() {
        view?.let {
            if (!it.isLocationServiceRunning()) it.finishActivity()
        }
    }

    /**
     * This is recomputed on every read, so it always uses the Firebase id stored at that moment.
     */
    override val urlShare: String
        get() = pubNubManager.getShareUrl(useLocalRepository.getFirebaseId())

    /**
     * client is lateinit and only requestRoute assigns it, so without this check a cancel before
     * any request would throw UninitializedPropertyAccessException.
     */
    override fun cancelCall() {
        if (::client.isInitialized) {
            client.cancelCall()
        }
    }

    /**
     * isGpsEnabled is nullable; a null result triggers neither the dialog nor the map updates.
     */
    override fun verifyGpsConnection() {
        view?.let { it.isGpsEnabled()?.also { enable ->
            if (!enable) view?.showGpsDisabledDialog() else view?.requestMapUpdates()
        } }
    }

    /**
     * Each requestRoute replaces this, so cancelCall reaches only the latest request.
     */
    override lateinit var client: MapboxDirections

    override fun requestRoute(mapBoxMap: MapboxMap, origin: Point, destination: Point) {
        view?.let {
            if (!it.hasNetworkConnection()) {
                it.showInternetConnectionError()
                // return@let leaves only the let block, so no progress dialog is shown and no
                // request is built.
                return@let
            }
            it.showProgressDialog()
            client = MapboxDirections.builder()
                .origin(origin)
                .destination(destination)
                .overview(DirectionsCriteria.OVERVIEW_FULL)
                .profile(DirectionsCriteria.PROFILE_DRIVING)
                .bannerInstructions(true)
                .voiceInstructions(true)
                .accessToken("MAPBOX_ACCESS_TOKEN_PLACEHOLDER")
                .build()

            client.enqueueCall(object : Callback<DirectionsResponse> {
                override fun onResponse(
                    call: Call<DirectionsResponse>,
                    response: Response<DirectionsResponse>
                ) {

                    // With no body, the map is left as it was, but the dialog still closes and the
                    // share button check still runs.
                    if (response.body() == null) {
                        it.hideProgressDialog()
                        verifyShowShareLocation()
                        return
                    }

                    response.body()?.let {
                        // Only the first route is kept; an empty list leaves currentRoute holding
                        // the previous route, or still uninitialized.
                        if (it.routes().isNotEmpty()) {
                            currentRoute = it.routes()[0]
                        }
                    }

                    // The isInitialized check avoids an exception when no route has ever arrived;
                    // after an empty reply it redraws the earlier route.
                    mapBoxMap.getStyle { style ->
                        if (::currentRoute.isInitialized) {
                            // The style must already hold a source with this id; if it doesn't,
                            // the null check means nothing is drawn.
                            val source = style.getSourceAs<GeoJsonSource>("route-source-id")

                            source?.setGeoJson(
                                LineString.fromPolyline(
                                    currentRoute.geometry()!!,
                                    Constants.PRECISION_6
                                )
                            )
                        }
                    }

                    it.hideProgressDialog()
                    verifyShowShareLocation()
                }

                // Every failure, whatever its cause, is shown to the user as a connection error.
                override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                    it.hideProgressDialog()
                    it.showInternetConnectionError()
                }
            })
        }
    }

    /**
     * The share button appears only when no sharing is in progress.
     */
    override fun verifyShowShareLocation() {
        view?.let { view ->
            if (!view.isLocationServiceRunning()) view.showShareButton()
        }
    }

    override fun handleLocationEvent(event: LocationRealTimeEvent) {
        view?.let { view ->
            event.run {
                when (this) {
                    is LocationRealTimeEvent.ShowUrlShare -> {
                        view.showShareChooser()
                    }
                    is LocationRealTimeEvent.OnNewVisitor -> {
                        view.notifyNewVisitor(this.visitors)
                    }
                    is LocationRealTimeEvent.ShowTime -> {
                        view.notifyTimeChanged(this.time)
                    }
                    is LocationRealTimeEvent.OnPermissionMissing -> {
                        view.notifyPermissionIsMissing()
                    }
                    is LocationRealTimeEvent.OnStartLocationShare -> {
                        view.showShareContainer()
                    }
                    is LocationRealTimeEvent.OnFinishLocationShare -> {
                        // A completed share shows the success dialog and then removes the sharing
                        // controls; a cancelled share only removes them.
                        view.showLocationSuccessDialog()
                        view.hideShareContainer()
                    }
                    is LocationRealTimeEvent.CancelLocationShare -> {
                        view.hideShareContainer()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * On creation, the visibility of the sharing controls is matched to whether the service is
     * already running.
     */
    override fun handleOnCreate() {
        view?.let { view ->
            if (view.isLocationServiceRunning()) {
                view.showShareContainer()
            } else {
                view.hideShareContainer()
            }
        }
    }

    /**
     * While sharing is running, back asks whether to cancel the share instead of leaving.
     */
    override fun handleBackPressed() {
        view?.let { view ->
            if (view.isLocationServiceRunning()) {
                view.showDialogCancelLocationSharing()
            } else {
                view.navigateBack()
            }
        }
    }

    /**
     * This holds the last route received; it is set only inside the Directions callback.
     */
    lateinit var currentRoute: DirectionsRoute
}
