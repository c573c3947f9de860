/*
 * Forwards contact operations to the Room DAO of UserDatabase. Single-row Rx writes are moved to
 * the IO scheduler, with results delivered on the main thread.
 */
package com.welvavo.sosmex.dependencies.db

import android.content.Context
import androidx.lifecycle.LiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ContactsRepositoryImpl(context: Context) : ContactsRepository {

    private val db: UserDatabase = UserDatabase.getInstance(context)

    /**
     * Nothing runs until subscribed. The work then happens on an IO thread, and completion or
     * error is delivered on the main thread.
     */
    override fun insert(entity: ContactEntity): Completable {
        return db.contactDAO().insert(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAllContactsLiveData(): LiveData<List<ContactEntity>> {
        return db.contactDAO().getAllContactsLiveData()
    }

    override fun deleteContact(entity: ContactEntity): Completable {
        return db.contactDAO().deleteContact(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun updateContact(entity: ContactEntity): Single<Int> {
        return db.contactDAO().updateContact(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * No thread switch happens here, so it blocks whichever thread calls it.
     */
    override fun getAllContacts(): List<ContactEntity> {
        return db.contactDAO().getAllContacts()
    }

    override suspend fun deleteAllContactsSuspend() {
        return db.contactDAO().deleteContactsSuspend()
    }

    /**
     * Unlike the other Rx methods, no schedulers are attached, so it runs on the subscriber's
     * thread.
     */
    override fun deleteAllContact(): Completable {
        return db.contactDAO().deleteAllContacts()
    }
}
