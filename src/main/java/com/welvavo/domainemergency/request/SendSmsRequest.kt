/*
 * Gson body for sending an SMS; the JSON key "phones" maps to phoneList, and every field may be
 * null.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class SendSmsRequest(
    @SerializedName("firebaseId")
    var firebaseId: String? = null,
    @SerializedName("phones")
    val phoneList: List<String>? = null,
    @SerializedName("message")
    val message: String? = null
)
