/*
 * Room access to places_table, covering insert-or-replace, listing all rows, update, delete of one
 * row and delete of every row.
 */
package com.welvavo.sosmex.dependencies.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PlacesDao {
    /**
     * With REPLACE, inserting a row whose id already exists overwrites that row; an id of 0 lets
     * Room generate a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: PlaceEntity)

    @Query("SELECT * FROM places_table")
    suspend fun getPlaces(): List<PlaceEntity>

    @Delete
    suspend fun deletePlace(entity: PlaceEntity)

    @Update
    suspend fun update(entity: PlaceEntity)

    @Query("DELETE FROM places_table")
    suspend fun deleteAllPlaces()
}
