/*
 * Supplies the two places pages as MyPlacesDetailFragment instances keyed by position, plus their
 * tab titles.
 */
package com.welvavo.sosmex.ui.home.places

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.places.detail.MyPlacesDetailFragment
import com.welvavo.sosmex.utils.getStringWithAppName

class PlaceTabsAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return MyPlacesDetailFragment.newInstance(position)
    }

    /**
     * Position 0 gets the safe-places title; every other position gets the remote-places title
     * built with the app name.
     */
    fun getTitle(position: Int): String = if (position == 0) {
        fragment.getString(R.string.title_my_safe_places)
    } else {
        fragment.getStringWithAppName(R.string.title_remote_places)
    }
}
