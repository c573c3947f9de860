/*
 * Base dialog fragment whose onAttach passes the context from applyNewLocaleWithFeatureConfig,
 * rather than the one supplied, up to the framework.
 */
package com.welvavo.sosmex.base

import android.content.Context
import androidx.appcompat.app.AppCompatDialogFragment
import com.welvavo.sosmex.utils.extensions.applyNewLocaleWithFeatureConfig

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    override fun onAttach(context: Context) {
        val newContext = context.applyNewLocaleWithFeatureConfig()
        super.onAttach(newContext)
    }
}
