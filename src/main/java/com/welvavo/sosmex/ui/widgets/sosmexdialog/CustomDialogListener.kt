/*
 * Receives the pressed button together with the dialog's request code.
 */
package com.welvavo.sosmex.ui.widgets.sosmexdialog

interface CustomDialogListener {
    fun onAcceptClicked(requestCode: Int)
    fun onCancelClicked(requestCode: Int)
}
