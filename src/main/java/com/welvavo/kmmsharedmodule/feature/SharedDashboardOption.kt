/*
 * Serializable dashboard option with text, icon and text colour strings, each defaulting to empty
 * when omitted.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class SharedDashboardOption(
    val text: String = "",
    val icon: String = "",
    val textColor: String = "",
)
