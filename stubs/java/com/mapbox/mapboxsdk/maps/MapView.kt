// Stand-in for com.mapbox.mapboxsdk.maps.MapView (Mapbox Maps SDK 9, whose native renderer cannot run
// here): a plain FrameLayout in a map-like colour that hands out a stand-in MapboxMap; marker views are
// laid on it. The lifecycle calls are accepted; only onDestroy matters (no map is handed out after it).
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val main = Handler(Looper.getMainLooper())
    private var map: MapboxMap? = null
    private var destroyed = false

    init {
        setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8))
    }

    fun onCreate(savedInstanceState: Bundle?) = Unit

    fun onStart() = Unit

    fun onResume() = Unit

    fun onPause() = Unit

    fun onStop() = Unit

    fun onLowMemory() = Unit

    fun onDestroy() {
        destroyed = true
        main.removeCallbacksAndMessages(null)
    }

    /** The map comes on the main thread after this call returns, as from the real view. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        main.post {
            if (!destroyed) callback.onMapReady(map ?: MapboxMap().also { map = it })
        }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
