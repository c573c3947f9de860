/*
 * Shared base for the feed's row holders: it turns a server time in seconds into a readable date,
 * picks the label resource for test versus emergency entries, and resets an avatar view to the
 * default picture. Both row holders call these helpers from their own bind methods.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.R
import com.bumptech.glide.Glide
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class BaseFeedViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {

    /**
     * Uses the device locale, so month names follow the user's language.
     */
    private val dateFormatFriendly = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale.getDefault())

    // The web service sends the date in seconds
    protected fun parseDate(originalDateWebService: Long): String {
        return try {
            // Date expects milliseconds, so seconds are scaled by 1000, e.g. 60 becomes 60000.
            dateFormatFriendly.format(Date(originalDateWebService * 1000))
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns a resource id, not text; callers resolve it with getString.
     */
    @StringRes
    protected fun getTypeFeed(isTest: Boolean) =
        if (isTest) {
            R.string.text_feed_test
        } else {
            R.string.text_feed_emergency
        }

    /**
     * Cancels a picture still loading into [avatar], which would otherwise replace the default
     * avatar shown here.
     */
    protected fun showDefaultAvatar(avatar: ImageView) {
        Glide.with(avatar.context).clear(avatar)
        avatar.setImageResource(R.drawable.ic_contact_avatar_girl)
    }
}
