/*
 * Generic Gson response carrying only an optional message string, null by default.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class JsonResponse(@SerializedName("mensaje") val mensaje: String? = null)
