/*
 * Extends BaseView with callbacks for a rejected phone number and throttled requests.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import com.welvavo.sosmex.base.BaseView

interface BaseVerifyPhoneView : BaseView {
    fun onInvalidPhone()
    fun showTooManyRequestsError()
}
