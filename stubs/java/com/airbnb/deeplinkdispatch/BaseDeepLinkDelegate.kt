// Stand-in for the Android part of DeepLinkDispatch (com.airbnb:deeplinkdispatch 5.x, not served at that
// version): dispatches a deep-link URI to the entry that the generated registries hold for it. The
// registries themselves come from the served deeplinkdispatch-base.
package com.airbnb.deeplinkdispatch

import android.app.Activity
import android.content.Context
import android.content.Intent

open class BaseDeepLinkDelegate @JvmOverloads constructor(
    private val registries: List<BaseRegistry>,
    private val configurablePathSegmentReplacements: Map<String, String> = emptyMap()
) {

    /**
     * Starts what is registered for the URI of the activity's intent, with the URI's template
     * parameters as extras. Returns false when no registry matches it.
     */
    fun dispatchFrom(activity: Activity): Boolean {
        val data = activity.intent?.data ?: return false
        val uri = DeepLinkUri.parse(data.toString()) ?: return false
        val entry = registries.firstNotNullOfOrNull { it.idxMatch(uri, configurablePathSegmentReplacements) }
            ?: return false
        val intent = if (entry.type == DeepLinkEntry.Type.METHOD) {
            entry.activityClass.getMethod(entry.method, Context::class.java).invoke(null, activity) as Intent
        } else {
            Intent(activity, entry.activityClass)
        }
        intent.data = data
        entry.getParameters(uri).forEach { (name, value) -> intent.putExtra(name, value) }
        activity.startActivity(intent)
        return true
    }
}
