/*
 * Supplies the pages and tab titles of the feed pager. With the helper feature off there is one
 * page; with it on there are two. Each page is a UserFeedDetailFragment created with its position.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.feed.UserFeedDetailFragment

class FeedTabsAdapter(
    fragment: Fragment,
    private val enabledHelperFeature: Boolean,
) : FragmentStateAdapter(fragment) {

    companion object {
        const val ONLY_FEED = 1
        const val MY_FEED_POSITION = 0
        const val NUM_PAGES = 2
    }

    override fun getItemCount(): Int = if (enabledHelperFeature) NUM_PAGES else ONLY_FEED

    override fun createFragment(position: Int): Fragment = UserFeedDetailFragment.newInstance(
        position
    )

    /**
     * Position 0 gets the my-feed title. Every other position, which here is only position 1, gets
     * the others title.
     */
    @StringRes
    fun getTitle(position: Int): Int = if (position == MY_FEED_POSITION) {
        R.string.title_menu_my_feed
    } else {
        R.string.title_others_feed
    }
}
