/*
 * Declares the edit-place screen's contract: the view shows empty-name, success or failure
 * outcomes, the presenter accepts a possibly null place, and the use case saves a non-null one.
 */
package com.welvavo.sosmex.ui.home.places.edit

import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseUseCase
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.dependencies.db.PlaceEntity

interface EditPlaceContract {

    interface View : BaseView {
        fun notifyEmptyNamedPlace()
        fun notifySuccessfulEdit()
        fun notifyFailedEdit()
    }

    interface Presenter : BasePresenterV2<View> {
        /**
         * A null place is not rejected here; the presenter reports it as a failed edit.
         */
        fun onEditPlace(placeEntity: PlaceEntity?)
    }

    interface UseCase : BaseUseCase {
        suspend fun onEditPlace(placeEntity: PlaceEntity)
    }
}
