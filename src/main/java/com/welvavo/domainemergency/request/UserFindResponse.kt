/*
 * Found-user data; with no @SerializedName, Gson matches JSON keys to property names exactly.
 */
package com.welvavo.domainemergency.request

data class UserFindResponse(
    val firebaseID: String? = null,
    val userName: String? = null,
    val picture: String? = null,
    val phone: String? = null,
    val email: String? = null
)
