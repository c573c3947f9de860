package com.welvavo.sosmex.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Keeps [view] above the soft keyboard: when the visible frame ends above the view's bottom, the
 * view is moved up by the difference, and back down when the keyboard hides.
 */
class AdjustingViewGlobalLayoutListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        view.getWindowVisibleDisplayFrame(visibleFrame)
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val viewBottom = location[1] - view.translationY + view.height
        val overlap = viewBottom - visibleFrame.bottom
        val translation = if (overlap > 0) -overlap else 0f
        if (view.translationY != translation) view.translationY = translation
    }
}
