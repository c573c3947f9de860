// Stand-in for com.ethanhua.skeleton.RecyclerViewSkeletonScreen (com.ethanhua:skeleton, not served here):
// while shown, the RecyclerView holds `count` copies of a placeholder layout (pulsing when shimmer is
// on, taking no touches when frozen); hiding puts the real adapter back.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    private val skeletonAdapter: RecyclerView.Adapter<*>,
    private val frozen: Boolean
) {

    private val blockTouches = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = true
    }

    fun show() {
        recyclerView.adapter = skeletonAdapter
        recyclerView.removeOnItemTouchListener(blockTouches)
        if (frozen) recyclerView.addOnItemTouchListener(blockTouches)
    }

    fun hide() {
        recyclerView.removeOnItemTouchListener(blockTouches)
        recyclerView.adapter = actualAdapter
    }

    class Builder internal constructor(private val recyclerView: RecyclerView) {
        private var adapter: RecyclerView.Adapter<*>? = null
        private var layout = 0
        private var count = 10
        private var shimmer = true
        private var frozen = true

        fun adapter(adapter: RecyclerView.Adapter<*>?) = apply { this.adapter = adapter }

        fun load(@LayoutRes layout: Int) = apply { this.layout = layout }

        fun count(count: Int) = apply { this.count = count }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        /** The angle of the shimmer's sweep; the stand-in's shimmer is a pulse, which has none. */
        fun angle(angle: Int) = this

        fun frozen(frozen: Boolean) = apply { this.frozen = frozen }

        fun show() = RecyclerViewSkeletonScreen(recyclerView, adapter, PlaceholderAdapter(layout, count, shimmer), frozen)
            .also { it.show() }
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layout: Int,
        private val count: Int,
        private val shimmer: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflates the placeholder layout bare; the library wraps each placeholder in a
            // ShimmerLayout that sweeps a highlight across it.
            val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (shimmer) holder.itemView.startAnimation(pulse())
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            holder.itemView.clearAnimation()
        }

        override fun getItemCount() = count

        private fun pulse() = AlphaAnimation(1f, 0.4f).apply {
            duration = 800
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
    }
}
