/*
 * Declares the view, presenter and use case roles for naming and saving a place. The fragment
 * calls setCurrentPlace and savePlace, the presenter answers through the three notify callbacks,
 * and the use case performs the suspending add.
 */
package com.welvavo.sosmex.ui.home.places.save

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.PlaceEntity

interface MyPlacesContract {
    interface View : BaseView {
        fun notifyEmptyNamedPlace()
        fun notifyFailedAdded()
        fun notifySuccessFulAdded()
    }

    interface Presenter : BasePresenterV2<MyPlacesContract.View> {
        /**
         * Takes a nullable name. The implementation treats null like an empty string.
         */
        fun savePlace(name: String?)
        fun setCurrentPlace(placeEntity: PlaceEntity?)
    }

    interface UseCase : BaseUseCase {
        suspend fun addPlace(placeEntity: PlaceEntity)
    }
}
