/*
 * Declares the need-help screen contract: a view with no members of its own, and a presenter
 * giving institutions and phone numbers, whose institution list and lookup by key may return null.
 */
package com.welvavo.sosmex.ui.home.help.view

import com.welvavo.domainemergency.response.Institution
import com.welvavo.sosmex.base.BasePresenterV2
import com.welvavo.sosmex.base.BaseView

interface NeedHelpContract {
    interface View : BaseView

    interface Presenter :
        BasePresenterV2<View> {
        fun getInstitutions(): List<Institution>?
        fun getPhoneByKey(key: String): String?
        fun getPolicePhone(): String
    }
}
