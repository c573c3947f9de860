// Stand-in for com.mapbox.mapboxsdk.Mapbox (Mapbox Maps SDK 9, whose native renderer cannot run here):
// keeps the access token; the stand-in map needs nothing else.
package com.mapbox.mapboxsdk

import android.content.Context

class Mapbox private constructor(val accessToken: String?) {
    companion object {
        private var instance: Mapbox? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, accessToken: String?): Mapbox =
            instance?.takeIf { it.accessToken == accessToken } ?: Mapbox(accessToken).also { instance = it }
    }
}
