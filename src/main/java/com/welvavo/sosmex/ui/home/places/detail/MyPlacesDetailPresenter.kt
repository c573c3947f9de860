/*
 * Presenter for the places detail screen that loads either locally stored places or remote places
 * into its view and deletes local places. handlePlaceType picks the source, and each fetch runs in
 * a coroutine on the inherited scope and calls the use case. Results are mapped with transform
 * before reaching onPlacesLoaded. Every view call goes through the nullable view, so calls made
 * after it is gone are skipped.
 */
package com.welvavo.sosmex.ui.home.places.detail

import com.welvavo.dataemergency.DataResult
import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.transform
import kotlinx.coroutines.launch

class MyPlacesDetailPresenter(
    private val useCase: MyPlaceDetailContract.UseCase,
) : BasePresenterImplV2<MyPlaceDetailContract.View>(),
    MyPlaceDetailContract.Presenter {

    // 0: locally stored places, 1: remote places
    override fun handlePlaceType(placeType: Int) {
        // Any placeType other than 0 or 1 matches no branch, so nothing is loaded and the view is
        // left untouched.
        when (placeType) {
            0 -> fetchMySafePlaces()
            1 -> onRemoteSafePlace()
        }
    }

    override fun handleOnSelectedPlace() {
        // The background location service is stopped only when the view reports it as running.
        view?.let { view ->
            if (view.isServiceRunning()) view.stopLocationBackgroundService()
        }
    }

    override fun handleShowTitle(showTitle: Boolean) {
        if (showTitle) view?.showTitle()
    }

    private fun onRemoteSafePlace() {
        fetchRemotePlaces()
        // In remote mode the add-place button and description are hidden right after the fetch
        // starts, before its result arrives.
        view?.let { view ->
            view.hideButtonAddPlace()
            view.hideDescription()
        }
    }

    override fun fetchRemotePlaces() {
        // The progress dialog opened here is closed in both the success and failure branches of
        // the callback.
        view?.showProgressDialog()
        scope.launch {
            useCase.getRemotePlaces { places ->
                when (places) {
                    is DataResult.Success -> {
                        view?.let { view ->
                            places.value.map { it.transform() }.let {
                                view.onPlacesLoaded(it)
                                view.showSearchView()
                                view.hideProgressDialog()
                            }
                        }
                    }
                    else -> {
                        // Every non-Success result lands here, which hides the search view and
                        // reports a load failure.
                        view?.let { view ->
                            view.hideSearchView()
                            view.onFailedLoaded()
                            view.hideProgressDialog()
                        }
                    }
                }
            }
        }

    }

    override fun fetchMySafePlaces() {
        scope.launch {
            // runCatching turns any exception from getPlaces into onFailedLoaded; an empty list
            // still goes to onPlacesLoaded but hides the search view first.
            runCatching { useCase.getPlaces() }
                .onSuccess {
                    view?.let { view ->
                        if (it.isEmpty()) view.hideSearchView()
                        view.onPlacesLoaded(it.map { it.transform() })
                    }
                }
                .onFailure { view?.onFailedLoaded() }
        }
    }

    override fun deletePlace(place: PlaceEntity) {
        scope.launch {
            // A throw from either step inside useCase.deletePlace is reported as
            // onPlaceDeletedFailed.
            runCatching { useCase.deletePlace(place) }
                .onSuccess { view?.onPlaceDeleted() }
                .onFailure { view?.onPlaceDeletedFailed() }
        }
    }
}
