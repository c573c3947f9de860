/*
 * Room access to ContactEntity rows in LiveData, blocking, suspend and RxJava styles.
 */
package com.welvavo.sosmex.dependencies.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ContactDao {

    @Query("SELECT * FROM ContactEntity")
    fun getAllContactsLiveData(): LiveData<List<ContactEntity>>

    /**
     * Runs on the calling thread and returns a one-off snapshot, unlike the LiveData query, which
     * re-emits on change.
     */
    @Query("SELECT * FROM ContactEntity")
    fun getAllContacts(): List<ContactEntity>

    @Query("delete from ContactEntity")
    suspend fun deleteContactsSuspend()

    /**
     * REPLACE overwrites any row with the same id, and id 0 gets a newly generated one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: ContactEntity): Completable

    @Delete
    fun deleteContact(entity: ContactEntity): Completable

    /**
     * Emits the number of rows matched by primary key, or 0 when none match.
     */
    @Update
    fun updateContact(entity: ContactEntity): Single<Int>

    @Query(value = "delete from ContactEntity")
    fun deleteAllContacts(): Completable
}
