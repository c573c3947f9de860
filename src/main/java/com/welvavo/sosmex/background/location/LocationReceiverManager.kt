/*
 * Declares the contract that turns a fence key and its state into a FenceResultDetected.
 */
package com.welvavo.sosmex.background.location

interface LocationReceiverManager {
    fun handlerManager(key: String, status: Int): FenceResultDetected
}
