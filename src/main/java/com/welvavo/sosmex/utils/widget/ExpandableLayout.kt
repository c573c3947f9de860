/*
 * Folds a FrameLayout by scaling its measured height with an expansion fraction between 0 and 1.
 * Setting isExpanded starts a ValueAnimator from the current fraction to the target. Each frame
 * stores the fraction and requests a layout, so onMeasure applies it. The view is GONE only while
 * the fraction is exactly 0.
 */
package com.welvavo.sosmex.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout

/**
 * A layout that shows its children when expanded and folds to no height when collapsed, animating
 * its height between the two. It starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var interpolator: Interpolator = AccelerateDecelerateInterpolator()

    /** 0 is collapsed, 1 fully expanded. */
    private var expansion = 0f
    private var animator: ValueAnimator? = null

    var isExpanded: Boolean = false
        set(value) {
            // Setting the same value again does nothing, so an animation already running is not
            // restarted.
            if (field == value) return
            field = value
            animateTo(if (value) 1f else 0f)
        }

    private fun animateTo(target: Float) {
        // Cancelling first lets a reversal start from wherever the running animation got to,
        // because the new animation begins at the current expansion.
        animator?.cancel()
        // A view that is not attached gets the end state at once, without animating.
        if (!isAttachedToWindow) {
            setExpansion(target)
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = DURATION
            interpolator = this@ExpandableLayout.interpolator
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            start()
        }
    }

    private fun setExpansion(value: Float) {
        expansion = value
        visibility = if (value == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The children are measured at full size first, and only the height is then scaled:
        // content 200 px tall at expansion 0.5 reports 100 px.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    private companion object {
        const val DURATION = 300L
    }
}
