/*
 * Contact storage contract, with RxJava, LiveData, blocking and suspend variants for single-row
 * changes, reading, and clearing the table.
 */
package com.welvavo.sosmex.dependencies.db

import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Single

interface ContactsRepository {
    fun insert(entity: ContactEntity): Completable
    fun getAllContactsLiveData(): LiveData<List<ContactEntity>>
    fun deleteContact(entity: ContactEntity): Completable
    fun updateContact(entity: ContactEntity): Single<Int>
    fun getAllContacts(): List<ContactEntity>
    suspend fun deleteAllContactsSuspend()
    fun deleteAllContact(): Completable
}
