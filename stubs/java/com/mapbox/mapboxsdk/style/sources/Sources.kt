// Stand-ins for com.mapbox.mapboxsdk.style.sources.Source and GeoJsonSource (Mapbox Maps SDK 9, see
// MapView): a source is its id and the GeoJSON it holds.
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.GeoJson

abstract class Source internal constructor(val id: String)

class GeoJsonSource @JvmOverloads constructor(id: String, geoJson: GeoJson? = null) : Source(id) {

    internal var geoJson: GeoJson? = geoJson
        private set

    fun setGeoJson(geoJson: GeoJson) {
        this.geoJson = geoJson
    }
}
