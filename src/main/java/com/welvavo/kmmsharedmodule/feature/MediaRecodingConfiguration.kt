/*
 * Serializable recording settings: a mutable storage reference and a recording length that
 * defaults to 1000.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class MediaRecodingConfiguration(
    var storageMediaReference: String,
    val secondsRecording: Long = 1000L,
)
