/*
 * Callback fired after the success dialog dismisses itself.
 */
package com.welvavo.sosmex.ui.widgets

interface SuccessDialogListener {

    fun onDismissSuccessDialog()

}
