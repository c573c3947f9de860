/*
 * Describes one place read from JSON: an id, sector, name and address, a coordinate pair, and two
 * boolean flags.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude come from the keys lat and lng as Doubles, and enlace and works_24hrs map
 * to booleans.
 */
data class VenusPlace(
        @SerializedName("id")
        val id: Long,
        @SerializedName("sector")
        val sector: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("enlace")
        val enlace: Boolean,
        @SerializedName("works_24hrs")
        val works24hrs: Boolean
) {
}
