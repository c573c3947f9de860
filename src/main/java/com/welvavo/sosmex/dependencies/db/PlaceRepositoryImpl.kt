/*
 * Implements PlacesRepository by forwarding each suspending call unchanged to the places DAO of
 * the database from UserDatabase.getInstance. The database handle is fetched once, when the
 * repository is built, and reused by every call.
 */
package com.welvavo.sosmex.dependencies.db

import android.content.Context

class PlaceRepositoryImpl(context: Context):
    PlacesRepository {

    private val db: UserDatabase = UserDatabase.getInstance(context)

    override suspend fun addPlace(placeEntity: PlaceEntity) {
        db.placesDAO().insert(placeEntity)
    }

    override suspend fun getPlaces(): List<PlaceEntity> {
        return db.placesDAO().getPlaces()
    }

    override suspend fun deletePlace(placeEntity: PlaceEntity) {
        db.placesDAO().deletePlace(placeEntity)
    }

    override suspend fun updatePlace(placeEntity: PlaceEntity) {
        db.placesDAO().update(placeEntity)
    }

    override suspend fun deleteAllPlaces() {
        db.placesDAO().deleteAllPlaces()
    }


}
