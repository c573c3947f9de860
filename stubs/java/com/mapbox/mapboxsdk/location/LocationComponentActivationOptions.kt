// Stand-in for com.mapbox.mapboxsdk.location.LocationComponentActivationOptions (Mapbox Maps SDK 9, see
// LocationComponent).
package com.mapbox.mapboxsdk.location

import android.content.Context
import com.mapbox.mapboxsdk.maps.Style

class LocationComponentActivationOptions private constructor(internal val context: Context, internal val style: Style) {

    /**
     * It takes no options beyond context and style, unlike the real builder.
     */
    class Builder internal constructor(private val context: Context, private val style: Style) {
        fun build() = LocationComponentActivationOptions(context, style)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, style: Style) = Builder(context, style)
    }
}
