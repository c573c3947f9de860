/*
 * Loads the full text of an Android asset stored under data/ as a String, and gives an empty
 * string when no Context was supplied or the asset can't be read.
 */
package com.welvavo.kmmsharedmodule.io

import android.content.Context
import java.io.IOException

/**
 * With the no-argument constructor the context stays null, so readAsString always returns an empty
 * string.
 */
class SharedFileReader() : SharedFileReaderContract {

    private var context: Context? = null

    constructor(context: Context) : this() {
        this.context = context
    }
    override fun readAsString(fileName: String, ofType: String): String {
        // For example, ("login", "json") opens data/login.json.
        return context?.let { getFileFromAssets(it, "data/$fileName.$ofType") }.orEmpty()
    }

    /**
     * On IOException it prints the stack trace and returns null, which readAsString turns into an
     * empty string.
     */
    private fun getFileFromAssets(context: Context, fileName: String) = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}
