/*
 * Callback contract for code that consumes an OTP result event.
 */
package com.welvavo.sosmex.background.sms

interface OtpResultHandler {

    fun onOtpResultEvent(otpResultEvent: Any?)
}
