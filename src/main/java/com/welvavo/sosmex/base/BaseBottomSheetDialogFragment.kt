/*
 * Base bottom sheet that attaches with the context returned by applyNewLocaleWithFeatureConfig and
 * uses AppBottomSheetDialogTheme unless a subclass overrides getTheme.
 */
package com.welvavo.sosmex.base

import android.content.Context
import com.welvavo.sosmex.R
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onAttach(context: Context) {
        val newContext = context.applyNewLocaleWithFeatureConfig()
        super.onAttach(newContext)
    }

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
}
