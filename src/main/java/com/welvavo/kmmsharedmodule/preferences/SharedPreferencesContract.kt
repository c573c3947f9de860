/*
 * Int and Boolean values stored and read by string key, with a caller-given default on reads.
 */
package com.welvavo.kmmsharedmodule.preferences

/**
 * Key-value store of the shared module.
 */
interface SharedPreferencesContract {
    fun getInt(key: String, defaultValue: Int): Int
    fun putInt(key: String, value: Int)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putBoolean(key: String, value: Boolean)
}
