/*
 * Defines the MVP contract for the saved places screen. The presenter, bound to the View through
 * BasePresenterV2, loads local and remote places and deletes entries via the suspending UseCase.
 * It then drives the View's result, failure, search, title and background location service calls.
 */
package com.welvavo.sosmex.ui.home.places.detail

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.entities.Place
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.PlaceEntity

interface MyPlaceDetailContract {
    interface View : BaseView {
        fun onPlacesLoaded(places: List<Place>)
        fun onFailedLoaded()
        fun onPlaceDeleted()
        fun onPlaceDeletedFailed()
        fun showSearchView()
        fun hideSearchView()
        fun hideButtonAddPlace()
        fun hideDescription()
        fun isServiceRunning(): Boolean
        fun stopLocationBackgroundService()
        fun showTitle()
    }

    interface Presenter : BasePresenterV2<View> {
        fun fetchMySafePlaces()
        fun fetchRemotePlaces()
        /**
         * Deletion takes the stored PlaceEntity, while the View works with Place.
         */
        fun deletePlace(place: PlaceEntity)
        fun handlePlaceType(placeType: Int)
        fun handleOnSelectedPlace()
        fun handleShowTitle(showTitle: Boolean)
    }

    interface UseCase : BaseUseCase {
        suspend fun getPlaces(): List<PlaceEntity>
        /**
         * Returns nothing itself; the remote outcome arrives through the result callback as a
         * DataResult.
         */
        suspend fun getRemotePlaces(result: (DataResult<List<VenusPlace>>) -> Unit)
        suspend fun deletePlace(place: PlaceEntity)
    }
}
