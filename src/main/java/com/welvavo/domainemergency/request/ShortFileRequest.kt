/*
 * Gson body for a stored-file request; the key "phones" maps to phoneList, and sendSms defaults to
 * false.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class ShortFileRequest(
    @SerializedName("storageUrl")
    val storageUrl: String? = null,
    @SerializedName("phones")
    var phoneList: List<String>? = null,
    @SerializedName("sendSms")
    var sendSms: Boolean = false,
)
