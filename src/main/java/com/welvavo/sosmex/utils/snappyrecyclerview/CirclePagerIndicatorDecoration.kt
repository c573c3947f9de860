/*
 * Reserves a strip under each item and paints a centred row of dots along the list's bottom edge,
 * one dot per adapter item. getItemOffsets makes the room, and onDrawOver paints after the items.
 * The highlighted index is asked of the layout manager on every draw.
 */
package com.welvavo.sosmex.utils.snappyrecyclerview

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws one dot per item under the list, the dot of the item in view in [activeColor] and the
 * others in [inactiveColor].
 */
class CirclePagerIndicatorDecoration(
    @ColorInt private val activeColor: Int,
    @ColorInt private val inactiveColor: Int
) : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val radius = 4 * density
    private val itemSpacing = 12 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Each child gets this bottom inset, which leaves free the strip that onDrawOver paints
        // the dots in.
        outRect.bottom = indicatorHeight
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount == 0) return

        // The row is centred. With 5 items on a density-2 screen the spacing is 24 px and the row
        // spans 96 px, so in a 480 px list the first dot sits at x = 192.
        val totalWidth = itemSpacing * (itemCount - 1)
        val startX = (parent.width - totalWidth) / 2f
        val y = parent.height - indicatorHeight / 2f
        // A fully visible item wins; while none is fully visible, the first partly visible one is
        // used. With a layout manager that is not a LinearLayoutManager, active stays NO_POSITION
        // and no dot is highlighted.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION }
            ?: (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: RecyclerView.NO_POSITION

        for (i in 0 until itemCount) {
            paint.color = if (i == active) activeColor else inactiveColor
            canvas.drawCircle(startX + i * itemSpacing, y, radius, paint)
        }
    }
}
