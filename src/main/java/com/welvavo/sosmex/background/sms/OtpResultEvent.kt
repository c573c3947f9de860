/*
 * Carries one OTP retrieval outcome, either success text or a failure, through EventBus.
 */
package com.welvavo.sosmex.background.sms

data class OtpResultEvent(val result: Result<Any?>)
