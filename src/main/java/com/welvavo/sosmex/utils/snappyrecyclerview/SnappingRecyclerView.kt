package com.welvavo.sosmex.utils.snappyrecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that settles with the item nearest its centre in the centre.
 */
class SnappingRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        LinearSnapHelper().attachToRecyclerView(this)
    }
}
