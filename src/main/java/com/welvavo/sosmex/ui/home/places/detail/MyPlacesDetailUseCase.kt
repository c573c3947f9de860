/*
 * Use case behind the places detail presenter that reads and deletes locally stored places and
 * requests remote places. Deleting a place also removes the location barrier registered under its
 * name, and remote results are passed back through a callback rather than returned.
 */
package com.welvavo.sosmex.ui.home.places.detail

import com.welvavo.dataemergency.DataResult
import com.welvavo.domainemergency.response.VenusPlace
import com.welvavo.sosmex.base.BaseUseCaseImpl
import com.welvavo.sosmex.dependencies.db.PlaceEntity
import com.welvavo.sosmex.dependencies.db.PlacesRepository
import com.welvavo.sosmex.dependencies.location.LocationBarrierManager
import com.welvavo.sosmex.dependencies.repository.UseLocalRepository
import com.welvavo.sosmex.dependencies.repository.UserRemoteRepository

/**
 * Use case implementation for loading, deleting and fetching remote places
 */
class MyPlacesDetailUseCase(
    useLocalRepository: UseLocalRepository,
    private val placesRepository: PlacesRepository,
    private val locationBarrierManager: LocationBarrierManager,
    private val userRemoteRepository: UserRemoteRepository,
) : BaseUseCaseImpl(useLocalRepository),
    MyPlaceDetailContract.UseCase {

    override suspend fun getPlaces(): List<PlaceEntity> = placesRepository.getPlaces()

    override suspend fun deletePlace(place: PlaceEntity) {
        // The barrier is removed first, so if deleteBarrier throws, the stored place is not
        // deleted and the caller sees the failure.
        locationBarrierManager.deleteBarrier(place.name)
        placesRepository.deletePlace(place)
    }

    override suspend fun getRemotePlaces(result: (DataResult<List<VenusPlace>>) -> Unit) {
        // The callback is handed straight to the remote repository, so it may be invoked after
        // this function returns.
        userRemoteRepository.getRemotePlaces(result)
    }
}
