package com.welvavo.sosmex.ui.home.places.edit

import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class EditPlaceUseCase(
    useLocalRepository: UseLocalRepository,
    private val placesRepository: PlacesRepository,
    private val locationBarrierManager: LocationBarrierManager
) : BaseUseCaseImpl(useLocalRepository), EditPlaceContract.UseCase {

    /**
     * Saves the entity as given. Trimming and name validation happen in the presenter before this
     * call. The barrier is keyed by the name, so it moves from the stored name to the new one.
     */
    override suspend fun onEditPlace(placeEntity: PlaceEntity) {
        placesRepository.getPlaces().firstOrNull { it.id == placeEntity.id }
            ?.let { locationBarrierManager.deleteBarrier(it.name) }
        locationBarrierManager.addBarrier(placeEntity.lat, placeEntity.lng, 50.0, placeEntity.name)
        placesRepository.updatePlace(placeEntity)
    }
}
