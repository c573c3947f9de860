/*
 * Gson wrapper for the institutions list, which may be null if the JSON lacks it.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

data class InstitutionsWomen(@SerializedName("institutions") val institutions: List<Institution>?,)
