package com.welvavo.sosmex.utils.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.hypot

/**
 * Shows [view] by growing a circle from ([cx], [cy]) until it covers the whole view.
 */
class CircularReveal(private val view: View, private val cx: Int, private val cy: Int) {

    interface CircularRevealListener {
        fun onAnimationEnd(animState: Int)
    }

    /** Length of the reveal, in milliseconds. */
    var expandDur = 300

    /** When false the view is hidden again once the reveal ends. */
    var keepViewStateAfterAnim = false

    private var listener: CircularRevealListener? = null

    fun setBackgroundColor(@ColorRes color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    fun setCircularRevealListener(listener: CircularRevealListener) {
        this.listener = listener
    }

    fun expand() {
        val radius = hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
        view.visibility = View.VISIBLE
        ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius).apply {
            duration = expandDur.toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!keepViewStateAfterAnim) view.visibility = View.INVISIBLE
                    listener?.onAnimationEnd(STATE_EXPANDED)
                }
            })
            start()
        }
    }

    companion object {
        const val STATE_EXPANDED = 1
    }
}
