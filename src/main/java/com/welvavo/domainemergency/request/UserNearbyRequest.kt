/*
 * Nearby-users query body, sending a Firebase ID under the key firebaseId with lat and lng
 * coordinates.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserNearbyRequest(@SerializedName("firebaseId") val firebaseID: String,
                             @SerializedName("lat") val lat: Double, @SerializedName("lng") val lng: Double)
