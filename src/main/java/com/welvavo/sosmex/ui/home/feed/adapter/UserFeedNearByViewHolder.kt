/*
 * Binds a UserNearby entry to the nearby row. It fills in the date, the test or emergency label, a
 * static map, the user's name, a network line containing the app name, and the avatar.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

import android.view.View
import com.welvavo.domainemergency.request.UserNearby
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemUserFeedNearBinding
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.getStringWithAppName
import com.bumptech.glide.Glide

class UserFeedNearByViewHolder(
    view: View,
) :
    BaseFeedViewHolder(view) {

    private val binding: ItemUserFeedNearBinding = ItemUserFeedNearBinding.bind(view)

    fun bind(item: UserNearby) {
        binding.apply {
            // item.date is in seconds; parseDate scales it to milliseconds.
            tvDateFeed.text = parseDate(item.date)
            tvTypeFeed.text = root.context.getString(getTypeFeed(item.isTest))

            // The map is drawn only when both coordinates exist.
            if (item.lat != null && item.lng != null) {
                // The map is made visible inside the lambda given to drawWithLocation, not
                // straight after the call.
                staticMapView.drawWithLocation(item.lat, item.lng) {
                    staticMapView.visible()
                }
            } else {
                // Rows are recycled, so a row that showed a map for an earlier item would keep it
                // without this.
                staticMapView.gone()
            }
            tvContactName.text = item.userName
            tvFoundSosmexNetwork.text = root.context.getStringWithAppName(R.string.text_find_sosmex_network)

            // Without a picture the default avatar is shown. The placeholder shows while
            // Glide loads.
            if (!item.picture.isNullOrEmpty()) {
                Glide.with(root.context)
                    .load(item.picture)
                    .placeholder(R.drawable.ic_contact_avatar_girl)
                    .into(ivContactDisplay)
            } else {
                // This also clears any Glide load still pending from this row's previous item.
                showDefaultAvatar(ivContactDisplay)
            }
        }
    }
}
