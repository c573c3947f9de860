/*
 * Shows a loading dialog built from the loader layout and the translucent dialog style, without a
 * title, centred on a transparent background, and not closable by the user.
 */
package com.welvavo.sosmex.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import com.welvavo.sosmex.R

class LoadingDialogFragment(context: Context) :
    AppCompatDialog(context, R.style.CustomDialogTranslucent) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The no-title feature must be requested before setContentView, since window features
        // cannot change once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loader_layout)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
    }

    private fun setupWindow() {
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps cannot dismiss it, so only code can close it.
        setCancelable(false)
    }
}
