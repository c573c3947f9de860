// Stand-in for the Places SDK (com.google.android.libraries.places:places, left out of the build): place
// search runs on Android's own Geocoder instead of Google's Places service (see Autocomplete).
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    internal var apiKey: String? = null
        private set

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }
}
