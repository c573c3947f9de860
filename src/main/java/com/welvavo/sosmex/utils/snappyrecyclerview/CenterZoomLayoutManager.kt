/*
 * Scales each laid-out child of a linear list by how far its centre sits from the list's centre
 * along the scroll axis. Scaling runs after every completed layout and after every scroll along
 * the list's own orientation, so the sizes follow the items as they move. scaleChildren keeps no
 * state: it reads the current decorated bounds of the children each time.
 */
package com.welvavo.sosmex.utils.snappyrecyclerview

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * A LinearLayoutManager that shrinks each item the further it is from the centre, down to
 * 1 - [SHRINK_AMOUNT] of its size at [SHRINK_DISTANCE] of the list's width or height away.
 */
class CenterZoomLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // Only a scroll along the list's own axis moves the children relative to the centre, so
        // only then is the scale recomputed.
        if (orientation == HORIZONTAL) scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        if (orientation == VERTICAL) scaleChildren()
        return scrolled
    }

    private fun scaleChildren() {
        val size = if (orientation == HORIZONTAL) width else height
        // A list that has not been measured yet has zero size; returning here avoids dividing by a
        // zero shrinkDistance below.
        if (size == 0) return
        val center = size / 2f
        val shrinkDistance = SHRINK_DISTANCE * size
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (orientation == HORIZONTAL) {
                (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            } else {
                (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f
            }
            // Capping the distance at shrinkDistance keeps the scale at or above 1 -
            // SHRINK_AMOUNT. Example: a width of 1000 gives a centre of 500 and a shrinkDistance
            // of 900; a child centred at 200 is 300 away, so its scale is 1 - 0.15 * 300 / 900 =
            // 0.95.
            val distance = min(shrinkDistance, abs(center - childCenter))
            val scale = 1f - SHRINK_AMOUNT * distance / shrinkDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val SHRINK_AMOUNT = 0.15f
        const val SHRINK_DISTANCE = 0.9f
    }
}
