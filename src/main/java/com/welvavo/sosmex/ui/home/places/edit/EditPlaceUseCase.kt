package com.welvavo.sosmex.ui.home.places.edit

import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class EditPlaceUseCase(
    useLocalRepository: UseLocalRepository,
    private val placesRepository: PlacesRepository
) : BaseUseCaseImpl(useLocalRepository), EditPlaceContract.UseCase {

    /**
     * Saves the entity as given. Trimming and name validation happen in the presenter before this
     * call.
     */
    override suspend fun onEditPlace(placeEntity: PlaceEntity) {
        placesRepository.updatePlace(placeEntity)
    }
}
