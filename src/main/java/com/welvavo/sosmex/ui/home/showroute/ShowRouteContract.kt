/*
 * Declares how the route screen's view, presenter and sharing use case work together. The view is
 * both a BaseView and a RouteCompletedListener, so it can receive results of routes the presenter
 * requests through requestRoute. The presenter exposes observable timer and visitor text, a share
 * URL and the directions client. It receives lifecycle, GPS, time-selection, location and back
 * events from the view.
 */
package com.welvavo.sosmex.ui.home.showroute

import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle

import com.welvavo.sosmex.background.location.eventbus.LocationRealTimeEvent
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.route.RouteCompletedListener
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapboxMap

interface ShowRouteContract {

    interface UseCase {
        /**
         * Suspending, so it must be called from a coroutine.
         */
        suspend fun sharedRoute()
    }

    interface View : BaseView, RouteCompletedListener {
        fun showShareChooser()
        fun notifyChooserHide()
        fun showShareContainer()
        fun hideShareContainer()
        fun requestMapUpdates()
        fun showGpsDisabledDialog()
        fun notifyPermissionIsMissing()
        fun navigateBack()
        /**
         * Returns Boolean?, so callers must handle null as well as true and false.
         */
        fun isGpsEnabled(): Boolean?
        fun onBackPressedFromActivity()
        fun finishActivity()
        fun enabledPictureInPictureView()
        fun disablePictureInPictureView()
        fun notifyTimeChanged(time: String)
        fun showDialogCancelLocationSharing()
        fun showLocationSuccessDialog()
        /**
         * Redeclares BaseView's progress methods; an implementer still writes one showProgress and
         * one hideProgress.
         */
        override fun showProgress()
        override fun hideProgress()
        fun notifyNewVisitor(visitors: Int)
        fun showShareButton()
        fun isLocationServiceRunning(): Boolean
    }

    interface Presenter : BasePresenterV2<View> {
        fun attachRouteCompleteListener(routeCompletedListener: RouteCompletedListener)
        fun requestRoute(mapBoxMap: MapboxMap, origin: Point, destination: Point)
        fun handleSharedRoute()
        fun cancelCall()
        fun verifyRouteIsSharing()
        fun verifyGpsConnection()
        val urlShare: String
        val visitor: ObservableField<String>
        /**
         * Nullable, so callers must check it before use.
         */
        val client: MapboxDirections?
        fun verifyShowShareLocation()
        fun handleOnCreate()
        val timer: ObservableField<String>
        fun handleSelectTime(time: Int)
        fun handleLocationEvent(event: LocationRealTimeEvent)
        fun handleBackPressed()
    }
}
