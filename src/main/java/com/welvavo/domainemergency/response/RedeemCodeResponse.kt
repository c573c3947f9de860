/*
 * Holds two name strings read from the JSON keys android_name and ios_name.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class RedeemCodeResponse(
    @SerializedName("android_name")
    val androidName: String,
    @SerializedName("ios_name")
    val iosName: String
)
