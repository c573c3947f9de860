package com.welvavo.sosmex.dependencies.location

/**
 * Reverse geocoding: the address of a point.
 */
interface GeocodingManager {

    interface GeocodingManagerResult {
        fun onResult(place: String?, lng: Double?, lat: Double?)
        fun onFailed()
    }

    /**
     * The result arrives on the main thread. Longitude comes before latitude.
     */
    fun provideQuery(lng: Double, lat: Double, alt: Double, result: GeocodingManagerResult)
}
