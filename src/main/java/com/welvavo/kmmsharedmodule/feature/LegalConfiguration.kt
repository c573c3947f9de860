/*
 * Serializable holder for the privacy and terms texts, both required when decoding.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class LegalConfiguration(
    val privacy: String,
    val terms: String,
)
