/*
 * Stages and outcomes of a background SOS send, consumed by the result handler.
 */
package com.welvavo.sosmex.dependencies.sos

enum class SosBackgroundEvent {
    ON_START_SOS,
    UNAUTHORIZED,
    REACHED_MAX_ACTIVATIONS,
    SUCCESS_SOS_SENT,
    PERMISSION_MISSING,
    FAILED
}
