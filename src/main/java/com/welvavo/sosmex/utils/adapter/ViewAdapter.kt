/*
 * Data-binding adapter for setVisibility: true shows the view, false sets GONE so it takes no
 * layout space.
 */
package com.welvavo.sosmex.utils.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ViewAdapter {
    @BindingAdapter(requireAll = false, value = ["setVisibility"])
    @JvmStatic
    fun setVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
