package com.welvavo.sosmex.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

object KeyboardUtils {

    /**
     * Calls [listener] whenever the soft keyboard shows or hides in [activity], judged by how much
     * of the window the visible frame has lost.
     */
    fun addKeyboardToggleListener(activity: Activity, listener: (isVisible: Boolean) -> Unit) {
        val rootView = activity.findViewById<View>(android.R.id.content) ?: return
        var wasVisible: Boolean? = null
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleFrame = Rect()
            rootView.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight = rootView.rootView.height
            val isVisible = screenHeight - visibleFrame.bottom > screenHeight * KEYBOARD_MIN_RATIO
            if (isVisible != wasVisible) {
                wasVisible = isVisible
                listener(isVisible)
            }
        }
    }

    private const val KEYBOARD_MIN_RATIO = 0.15
}
