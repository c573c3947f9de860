/*
 * Event types for SMS send results passed over the EventBus.
 */
package com.welvavo.sosmex.background

sealed class SmsEvent {
    object OnSent : SmsEvent()
    data class onFailed(val reason: String) : SmsEvent()
    data class OnPending(val message: String) : SmsEvent()
}
