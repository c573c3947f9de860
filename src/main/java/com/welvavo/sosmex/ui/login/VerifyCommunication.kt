/*
 * Outcomes that VerifyActivity turns into an activity result before finishing.
 */
package com.welvavo.sosmex.ui.login

interface VerifyCommunication {
    fun onOtpSuccessValidated()
    fun onVerificationFlowCanceled()
    fun onEmailVerified()
    fun onLogout()
}
