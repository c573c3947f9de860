/*
 * Gson-mapped request body carrying a Firebase ID and a deletion reason.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class DeleteAccountRequest(
    @SerializedName("firebaseId") val firebaseId: String?,
    @SerializedName("reason") val reason: String?
)
