/*
 * Serializable verification channel tag: Phone carries id 1, Email carries id 2.
 */
package com.welvavo.sosmex.ui.login.verifyphone.phone

import java.io.Serializable

sealed class TypeVerify(val id: Int) : Serializable {
    object Phone : TypeVerify(1)
    object Email : TypeVerify(2)
}
