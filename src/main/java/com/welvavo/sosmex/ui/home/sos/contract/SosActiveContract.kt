package com.welvavo.sosmex.ui.home.sos.contract

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.entities.Place
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.route.RouteCompletedListener

/**
 * Contract for the active SOS screen. The view renders, the presenter decides, and the use case
 * reads local, remote and config data.
 */
interface SosActiveContract {
    /**
     * Besides its own methods, the view also receives route completion callbacks.
     */
    interface View: BaseView, RouteCompletedListener {

        /**
         * Request Map Updates
         */
        fun requestMapUpdates()

        /**
         * Show dialog gps disabled
         */
        fun showGpsDisabledDialog()

        /**
         * Hidden Slider
         */
        fun hideSlideTestSos()

        /**
         * Check is gpsEnable
         */
        fun isGpsEnabled(): Boolean?

        /**
         * Show dialog invitation test
         */
        fun showDialogInvitationTest()

        /**
         * Show add contacts
         */
        fun showDialogAddContacts()

        /**
         * Show Dialog Confirm
         */
        fun openSosActivateConfirm()

        /**
         * Open test phone screen
         */
        fun openTestPhoneScreen(phone: String)

        /**
         * Show places
         */
        fun showMyPlaces(places: List<Place>)

        /**
         * Update MyMarkers
         */
        fun removeMarkersIfNeeded()

        /**
         * Override show progress
         */
        override fun showProgress()

        /**
         * Override hide progress
         */
        override fun hideProgress()

        /**
         * should show float menu guide
         */
        fun showGuideViewToFloatMenu(onDismiss: () -> Unit)

        /**
         * start guide view to float settings
         */
        fun showGuideViewToFloatSettings(onDismiss: () -> Unit)
    }

    interface Presenter : BasePresenterV2<View> {
        /**
         * Shows a connection error when offline. Otherwise it hands the shared route to the route
         * repository.
         */
        fun handleSharedRoute()

        /**
         * The time value is passed to the route repository unchanged.
         */
        fun handleSelectTime(time: Int)

        /**
         * Loads stored places first, then remote ones only when the use case allows it.
         */
        fun fetchMySafePlaces()

        fun fetchRemotePlaces()

        /**
         * The listener is attached to the route repository, not kept by the presenter.
         */
        fun attachRouteCompleteListener(routeCompletedListener: RouteCompletedListener)

        /**
         * Verify that user has tested sos
         */
        fun verifyUserAlreadyTestSos()

        /**
         * Verify gps connection
         */
        fun verifyGpsConnection()

        /**
         * Open test screen with the user phone
         */
        fun verifyOpenTestScreen()

        /**
         * Validate test sos
         */
        fun verifyContactsPhoneSos()

        /**
         * Store Picture
         */
        var userPhotoUrl: String

        /**
         * Validate if test was realized
         */
        fun validateSOSActivated()

        /**
         * Retrieve phone
         */
        fun getUserPhone(): String?

        /**
         * Retrieve place by id
         */
        fun getPlaceById(id: String): Place?
    }

    /**
     * The presenter handles nulls from these getters. A null phone opens no dialog, and a null
     * contacts flag counts as no contacts.
     */
    interface UseCase: BaseUseCase {
        fun getUserPhotoUrl(): String?
        fun getPhoneNumber(): String?
        fun hasContacts(): Boolean?
        suspend fun getRemotePlaces(result: (DataResult<List<VenusPlace>>) -> Unit)
        /**
         * May throw; the presenter catches and logs the failure.
         */
        suspend fun getMySafePlaces(): List<PlaceEntity>
        /**
         * Checked after every local load to decide whether to also request remote places.
         */
        fun shouldFetchRemotePlaces(): Boolean
    }
}
