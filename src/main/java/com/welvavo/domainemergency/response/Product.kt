/*
 * Describes one product entry read from JSON by Gson, with @SerializedName mapping each snake_case
 * key onto a Kotlin property.
 */
package com.welvavo.domainemergency.response

import com.google.gson.annotations.SerializedName

/**
 * isFreemium is filled from the JSON key is_free, and maxContacts and secondsRecording arrive as
 * plain integers.
 */
data class Product(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("benefits")
        val benefits: List<Benefit>,
        @SerializedName("is_free")
        val isFreemium: Boolean,
        @SerializedName("max_contacts")
        val maxContacts: Int,
        @SerializedName("is_available")
        val isAvailable: Boolean,
        @SerializedName("seconds_recording")
        val secondsRecording: Int
) {
}
