/*
 * Saves a place in two steps: it registers a location barrier around the place's coordinates, then
 * stores the entity in the places repository.
 */
package com.welvavo.sosmex.ui.home.places.save

import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository

class MyPlacesUseCase(
    useLocalRepository: UseLocalRepository,
    private val placesRepository: PlacesRepository,
    private val locationBarrierManager: LocationBarrierManager
) : BaseUseCaseImpl(useLocalRepository),
    MyPlacesContract.UseCase {

    override suspend fun addPlace(placeEntity: PlaceEntity) {
        // Runs first. If it throws, the repository insert is skipped and the exception reaches the
        // caller. The barrier is keyed by the place name with a radius argument of 50.0.
        locationBarrierManager.addBarrier(
            placeEntity.lat,
            placeEntity.lng,
            50.0,
            placeEntity.name
        )
        placesRepository.addPlace(placeEntity)
    }
}
