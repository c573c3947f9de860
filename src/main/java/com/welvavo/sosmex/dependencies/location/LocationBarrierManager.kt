package com.welvavo.sosmex.dependencies.location

/**
 * Circular barriers around the user's places. Entering one reaches LocationBarrierReceiver.
 */
interface LocationBarrierManager {
    /**
     * [radius] is in meters; [name] identifies the barrier for [deleteBarrier].
     */
    fun addBarrier(lat: Double, lng: Double, radius: Double, name: String)

    fun deleteBarrier(name: String)
}
