// Stand-in for com.ethanhua:skeleton (not served here): entry point that binds a skeleton to a RecyclerView.
package com.ethanhua.skeleton

import androidx.recyclerview.widget.RecyclerView

object Skeleton {
    @JvmStatic
    fun bind(recyclerView: RecyclerView) = RecyclerViewSkeletonScreen.Builder(recyclerView)
}
