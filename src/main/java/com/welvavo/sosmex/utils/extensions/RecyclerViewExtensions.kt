/*
 * Holds two RecyclerView helpers. enableSwipe attaches an ItemTouchHelper that allows horizontal
 * swipes but no moving, and runLayoutAnimation replays a layout animation over the current items.
 */
package com.welvavo.sosmex.utils.extensions

import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A swipe to either side hands the item's adapter position to [onItemSwiped].
 */
fun RecyclerView.enableSwipe(onItemSwiped: (position: Int) -> Unit) {
    // Drag flags of 0 turn off moving, while the swipe flags allow both left and right.
    val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The position comes from bindingAdapterPosition at the moment of the swipe and is
            // passed on unchanged.
            onItemSwiped(viewHolder.bindingAdapterPosition)
        }
    }
    ItemTouchHelper(callback).attachToRecyclerView(this)
}

/**
 * [anim] is a layout animation resource.
 */
fun RecyclerView.runLayoutAnimation(@AnimRes anim: Int) {
    layoutAnimation = AnimationUtils.loadLayoutAnimation(context, anim)
    // Rebinding every item is what gives the new layout animation something to run on. Without an
    // adapter, the animation is only set and scheduled.
    adapter?.notifyDataSetChanged()
    scheduleLayoutAnimation()
}
