/*
 * Binds a FeedItem to the user row: date, label, map, phone and a call status icon. The contact
 * area switches between two states. With a userNetwork, the name, avatar and network line show and
 * the invite link hides. Without one, the invite link and default avatar show, and the name and
 * network line hide. Each state sets all four of these views, so a recycled row keeps none of the
 * earlier state.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

import android.view.View
import com.welvavo.domainemergency.request.FeedItem
import com.welvavo.domainemergency.request.UserFeedNetwork
import com.welvavo.sosmex.R
import com.welvavo.sosmex.databinding.ItemUserFeedBinding
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.getStringWithAppName
import com.bumptech.glide.Glide

class UserFeedViewHolder(
    view: View,
) : BaseFeedViewHolder(view) {

    private val binding: ItemUserFeedBinding = ItemUserFeedBinding.bind(view)

    companion object {
        // Compared by exact string equality against the server status.
        private const val STATUS_COMPLETED = "completed"
    }

    fun bind(
        item: FeedItem,
        communication: ContactsFeedActionsCommunication,
    ) {
        binding.apply {
            tvDateFeed.text = parseDate(item.date)
            tvTypeFeed.text = root.context.getString(getTypeFeed(item.isTest))

            // When there is no userNetwork, setDataWhenUserNetWorkNotFound replaces this listener
            // with one that ignores a null phone. Otherwise the link is hidden.
            layoutItemCallFeed.tvInviteFriendFeed.setOnClickListener {
                communication.onInviteActions(item.phone!!)
            }

            // Smart cast lets item.userNetwork be passed as non-null here.
            if (item.userNetwork != null) {
                setDataWhenUserNetwork(item.userNetwork)
            } else {
                setDataWhenUserNetWorkNotFound(item.phone, communication)
            }

            if (item.lat != null && item.lng != null) {
                staticMapView.drawWithLocation(item.lat, item.lng) {
                    staticMapView.visible()
                }
            } else {
                staticMapView.gone()
            }

            layoutItemCallFeed.tvContactPhone.text = item.phone

            // Glide loads the chosen drawable id into the status icon.
            Glide.with(itemView.context)
                .load(getResourcesStatusCall(item.status))
                .into(layoutItemCallFeed.ivStatusCall)
        }
    }

    /**
     * Written as an extension on the binding so it can reach the row's views directly.
     */
    private fun ItemUserFeedBinding.setDataWhenUserNetWorkNotFound(
        phone: String?,
        communication: ContactsFeedActionsCommunication,
    ) {
        layoutItemCallFeed.tvFoundSosmexNetwork.gone()
        layoutItemCallFeed.tvInviteFriendFeed.visible()
        layoutItemCallFeed.tvContactName.gone()

        showDefaultAvatar(layoutItemCallFeed.ivContactDisplay)

        layoutItemCallFeed.tvInviteFriendFeed.setOnClickListener {
            // A null phone makes the invite click do nothing.
            if (phone != null) {
                communication.onInviteActions(phone)
            }
        }
    }

    /**
     * The picture loads only when it is non-empty. Otherwise the avatar view shows the default
     * image.
     */
    private fun ItemUserFeedBinding.setDataWhenUserNetwork(userFeedNetwork: UserFeedNetwork?) {
        // The parameter is nullable, so every access goes through a safe call.
        layoutItemCallFeed.tvContactName.text = userFeedNetwork?.userName
        if (!userFeedNetwork?.picture.isNullOrEmpty()) {
            Glide.with(root.context)
                .load(userFeedNetwork?.picture)
                .placeholder(R.drawable.ic_contact_avatar_girl)
                .into(layoutItemCallFeed.ivContactDisplay)
        } else {
            showDefaultAvatar(layoutItemCallFeed.ivContactDisplay)
        }

        // The network line is rebuilt on each bind, from a string resource that includes the app
        // name.
        layoutItemCallFeed.tvFoundSosmexNetwork.text =
            root.context?.getStringWithAppName(R.string.text_find_sosmex_network)
        layoutItemCallFeed.tvFoundSosmexNetwork.visible()
        layoutItemCallFeed.tvInviteFriendFeed.gone()
        layoutItemCallFeed.tvContactName.visible()
    }

    private fun getResourcesStatusCall(status: String?): Int {
        // Only the exact value completed gets the answered icon. Null or any other status, such as
        // missed, falls through to the missed icon.
        return if (status == STATUS_COMPLETED) {
            R.drawable.ic_call_answer
        } else {
            R.drawable.ic_call_missed
        }
    }
}
