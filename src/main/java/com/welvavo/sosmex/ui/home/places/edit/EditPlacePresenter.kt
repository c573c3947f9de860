/*
 * Validates and saves an edited place inside a coroutine on the presenter's scope. Trailing
 * whitespace is cut from the name, and an invalid name is reported to the view. Otherwise the use
 * case saves the place; a null place or any thrown error is reported as a failed edit.
 */
package com.welvavo.sosmex.ui.home.places.edit

import com.welvavo.sosmex.base.BasePresenterImplV2
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.utils.extensions.isInValidPlaceName
import com.welvavo.sosmex.utils.extensions.removeWhiteSpacesAtEnd
import kotlinx.coroutines.launch

class EditPlacePresenter(private val useCase: EditPlaceContract.UseCase) :
    BasePresenterImplV2<EditPlaceContract.View>(),
    EditPlaceContract.Presenter {

    override fun onEditPlace(placeEntity: PlaceEntity?) {
        scope.launch {
            placeEntity?.apply {
                try {
                    // The trimmed name is written back into the caller's entity, which the
                    // fragment also holds.
                    name = name.removeWhiteSpacesAtEnd()
                    if (name.isInValidPlaceName()) {
                        view?.notifyEmptyNamedPlace()
                    } else {
                        // Any throw during the save jumps to the catch, so success is reported
                        // only after the save returns.
                        useCase.onEditPlace(placeEntity = this)
                        view?.notifySuccessfulEdit()
                    }
                } catch (ex: Throwable) {
                    view?.notifyFailedEdit()
                }
            } ?: view?.notifyFailedEdit()
        }
    }
}
