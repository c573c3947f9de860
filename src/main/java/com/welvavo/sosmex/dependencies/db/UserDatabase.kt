/*
 * Declares the Room database over the contact and place tables, exposes one DAO for each, and
 * builds a single shared instance the first time it is requested.
 */
package com.welvavo.sosmex.dependencies.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's one database. Main-thread queries are allowed because repositories answer some
 * calls synchronously (ContactsRepository.getAllContacts).
 */
@Database(entities = [ContactEntity::class, PlaceEntity::class], version = 1, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {

    abstract fun contactDAO(): ContactDao

    abstract fun placesDAO(): PlacesDao

    companion object {
        private const val DATABASE_NAME = "user_database"

        @Volatile
        private var instance: UserDatabase? = null

        /**
         * The unlocked read returns an existing instance. The second read, under the lock, stops
         * two racing threads from each building a database. Using applicationContext keeps a
         * passed Activity from being retained.
         */
        fun getInstance(context: Context): UserDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    UserDatabase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries().build().also { instance = it }
            }
    }
}
