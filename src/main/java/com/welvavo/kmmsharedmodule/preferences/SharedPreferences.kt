/*
 * Each getter returns the stored value or the caller's default when the key is absent, and each
 * setter writes one key.
 */
package com.welvavo.kmmsharedmodule.preferences

import android.content.Context

/**
 * Keeps the values in the Android shared preferences file called [name].
 */
class SharedPreferences(context: Context, name: String) : SharedPreferencesContract {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    override fun putInt(key: String, value: Int) {
        // apply() updates memory at once and writes to disk in the background, without reporting a
        // failure.
        preferences.edit().putInt(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}
