/*
 * Gson model whose Kotlin names differ from the JSON: "message" fills messageSOS and
 * "phoneValidation" fills requirePhoneValidation.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class UserDetailNewResponse(
    @SerializedName("message")
    val messageSOS: String? = null,
    @SerializedName("phoneValidation")
    val requirePhoneValidation: Boolean
)
