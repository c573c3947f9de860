/*
 * Shows a mixed list of feed entries in one RecyclerView. getItemViewType sends UserNearby items
 * to the nearby layout and everything else to the user layout. onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder casts the item to that holder's type. Only user rows
 * receive the invite callback.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.domainemergency.request.FeedItem
import com.welvavo.domainemergency.request.UserNearby
import com.welvavo.sosmex.R

class FeedAdapter(
    private val list: List<Any>,
    private val communication: ContactsFeedActionsCommunication,
) : RecyclerView.Adapter<BaseFeedViewHolder>() {

    companion object {
        private const val MY_FEED_ITEM_VIEW_TYPE = 0
        private const val NEAR_FEED_ITEM_VIERW_TYPE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        // Any view type other than 0 gets the nearby holder.
        return if (viewType == MY_FEED_ITEM_VIEW_TYPE) {
            UserFeedViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_feed, parent, false)
            )
        } else {
            UserFeedNearByViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_user_feed_near, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        if (holder is UserFeedViewHolder) {
            // An item that is neither UserNearby nor FeedItem fails this cast.
            holder.bind(list[position] as FeedItem, communication)
        } else if (holder is UserFeedNearByViewHolder) {
            holder.bind(list[position] as UserNearby)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The type check runs on every position, so the list may mix both kinds in any order.
        return if (list[position] is UserNearby) {
            NEAR_FEED_ITEM_VIERW_TYPE
        } else {
            MY_FEED_ITEM_VIEW_TYPE
        }
    }
}
