package com.welvavo.sosmex.dependencies.location

import androidx.core.location.LocationRequestCompat

/**
 * How location updates are requested. The defaults ask for one high-accuracy fix; priority takes
 * the LocationRequestCompat quality values (100 high accuracy, 102 balanced, 104 low power).
 */
data class EmergencyLocationRequest(
    val smallestDisplacement: Float = 0f,
    val interval: Long = 5000L,
    val fastestInterval: Long = 1000L,
    val priority: Int = LocationRequestCompat.QUALITY_HIGH_ACCURACY,
    val numUpdates: Int = 1
)
