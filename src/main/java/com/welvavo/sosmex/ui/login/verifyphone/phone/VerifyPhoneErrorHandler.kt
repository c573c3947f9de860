/*
 * Maps a failure to user feedback on an attached verify-phone view.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

interface VerifyPhoneErrorHandler {
    fun attachErrorView(view: BaseVerifyPhoneView?)
    fun catchError(throwable: Throwable)
}
