package com.welvavo.sosmex.utils.widget

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on only when the last one it passed is more than [MIN_CLICK_INTERVAL] ms old, so
 * a double tap acts once.
 */
class OnSingleClickListener(private val onClick: (View) -> Unit) : View.OnClickListener {

    constructor(listener: View.OnClickListener) : this({ listener.onClick(it) })

    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onClick.invoke(view)
    }

    private companion object {
        const val MIN_CLICK_INTERVAL = 1000L
    }
}
