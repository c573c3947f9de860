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
        // Any value other than 0 or 1 loads nothing.
        when (placeType) {
            0 -> fetchMySafePlaces()
            1 -> onRemoteSafePlace()
        }
    }

    override fun handleOnSelectedPlace() {
        getView()?.let { view ->
            if (view.isServiceRunning()) view.stopLocationBackgroundService()
        }
    }

    override fun handleShowTitle(showTitle: Boolean) {
        if (showTitle) getView()?.showTitle()
    }

    private fun onRemoteSafePlace() {
        fetchRemotePlaces()
        // Runs right after the request is started, without waiting for its result.
        getView()?.let { view ->
            view.hideButtonAddPlace()
            view.hideDescription()
        }
    }

    override fun fetchRemotePlaces() {
        // Shown before the request; both result branches hide it again, provided a view is
        // attached.
        getView()?.showProgressDialog()
        getScope().launch {
            useCase.getRemotePlaces { places ->
                when (places) {
                    is DataResult.Success -> {
                        getView()?.let { view ->
                            places.value.map { it.transform() }.let {
                                view.onPlacesLoaded(it)
                                view.showSearchView()
                                view.hideProgressDialog()
                            }
                        }
                    }
                    else -> {
                        // Any non-success result is treated as a failure and hides the search
                        // view.
                        getView()?.let { view ->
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
        getScope().launch {
            runCatching { useCase.getPlaces() }
                .onSuccess {
                    getView()?.let { view ->
                        if (it.isEmpty()) view.hideSearchView()
                        view.onPlacesLoaded(it.map { it.transform() })
                    }
                }
                .onFailure { getView()?.onFailedLoaded() }
        }
    }

    override fun deletePlace(place: PlaceEntity) {
        getScope().launch {
            // Any exception from the use case, including a failed barrier removal, is reported as
            // onPlaceDeletedFailed.
            runCatching { useCase.deletePlace(place) }
                .onSuccess { getView()?.onPlaceDeleted() }
                .onFailure { getView()?.onPlaceDeletedFailed() }
        }
    }
}
