/*
 * Suspending contract for storing, listing, updating and deleting saved places;
 * PlaceRepositoryImpl backs it with Room.
 */
package com.welvavo.sosmex.dependencies.db

interface PlacesRepository{
    suspend fun addPlace(placeEntity: PlaceEntity)
    suspend fun getPlaces(): List<PlaceEntity>
    suspend fun deletePlace(placeEntity: PlaceEntity)
    suspend fun updatePlace(placeEntity: PlaceEntity)
    suspend fun deleteAllPlaces()
}
