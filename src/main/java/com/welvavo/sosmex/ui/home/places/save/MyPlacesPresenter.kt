/*
 * Checks the entered name and saves the place that was handed over earlier. Work runs in a
 * coroutine on the base class scope, and the outcome is reported to the view.
 */
package com.welvavo.sosmex.ui.home.places.save

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.isInValidPlaceName
import com.welvavo.sosmex.utils.extensions.removeWhiteSpacesAtEnd
import kotlinx.coroutines.launch

class MyPlacesPresenter(private val useCase: MyPlacesContract.UseCase) :
    BasePresenterImplV2<MyPlacesContract.View>(), MyPlacesContract.Presenter {

    private var currentPlaceEntity: PlaceEntity? = null

    override fun setCurrentPlace(placeEntity: PlaceEntity?) {
        currentPlaceEntity = placeEntity
    }

    override fun savePlace(name: String?) {
        // When no view is attached, nothing is validated or saved.
        view?.run {
            // Trailing whitespace is removed first, and null becomes empty. For example, "Home  "
            // is validated as "Home".
            val placeName = name?.removeWhiteSpacesAtEnd().orEmpty()
            if (placeName.isInValidPlaceName()) {
                notifyEmptyNamedPlace()
                return
            }

            scope.launch {
                // Any exception from addPlace, including from the barrier step in the use case, is
                // routed to onFailure. The progress dialog is hidden in both branches.
                runCatching {
                    currentPlaceEntity?.run {
                        this.name = placeName.removeWhiteSpacesAtEnd()
                        // The dialog is shown only after the name is assigned, just before the
                        // suspending call.
                        view?.showProgressDialog()
                        useCase.addPlace(this)
                    }
                }.onSuccess {
                    hideProgressDialog()
                    notifySuccessFulAdded()
                }.onFailure {
                    hideProgressDialog()
                    notifyFailedAdded()
                }
            }
        }
    }
}
