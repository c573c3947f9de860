/*
 * Serializable dashboard settings: whether the forum shows, plus the option placed on the left and
 * on the right.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.Serializable

@Serializable
data class SharedDashboardConfiguration(
    val showForum: Boolean,
    val leftOption: SharedDashboardOption,
    val rightOption: SharedDashboardOption,
)
