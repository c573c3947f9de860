// Stand-in for com.wafflecopter.multicontactpicker.MultiContactPicker (multicontactpicker, not served
// here): opens a list of the device's contacts (MultiContactPickerActivity) and reads back the picked ones.
package com.wafflecopter.multicontactpicker

import android.app.Activity
import android.content.Intent
import androidx.annotation.AnimRes
import androidx.annotation.StyleRes

object MultiContactPicker {
    internal const val CHOICE_MODE_MULTIPLE = 0
    internal const val CHOICE_MODE_SINGLE = 1

    internal const val EXTRA_RESULT = "extra_result_selection"

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun obtainResult(data: Intent?): List<ContactResult> =
        (data?.getSerializableExtra(EXTRA_RESULT) as? ArrayList<ContactResult>).orEmpty()

    class Builder(private val activity: Activity) {
        private var theme = 0
        private var title: String? = null
        private var choiceMode = CHOICE_MODE_MULTIPLE
        private var showTrack = true
        private var animations: IntArray? = null

        /** Whether the list shows its fast-scroll track. */
        fun showTrack(show: Boolean) = apply { showTrack = show }

        fun theme(@StyleRes theme: Int) = apply { this.theme = theme }

        fun setTitleText(title: String) = apply { this.title = title }

        fun setChoiceMode(choiceMode: Int) = apply { this.choiceMode = choiceMode }

        /** How loading shows; the stand-in's list fills in one go once the contacts are read. */
        fun setLoadingType(loadingType: Int) = this

        fun setActivityAnimations(
            @AnimRes enterIn: Int, @AnimRes enterOut: Int, @AnimRes exitIn: Int, @AnimRes exitOut: Int
        ) = apply { animations = intArrayOf(enterIn, enterOut, exitIn, exitOut) }

        fun showPickerForResult(requestCode: Int) {
            val intent = Intent(activity, MultiContactPickerActivity::class.java)
                .putExtra(MultiContactPickerActivity.EXTRA_THEME, theme)
                .putExtra(MultiContactPickerActivity.EXTRA_TITLE, title)
                .putExtra(MultiContactPickerActivity.EXTRA_CHOICE_MODE, choiceMode)
                .putExtra(MultiContactPickerActivity.EXTRA_SHOW_TRACK, showTrack)
                .putExtra(MultiContactPickerActivity.EXTRA_ANIMATIONS, animations)
            activity.startActivityForResult(intent, requestCode)
            animations?.let { activity.overridePendingTransition(it[0], it[1]) }
        }
    }
}
