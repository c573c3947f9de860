/*
 * Hosts the feed tabs in a ViewPager2 whose pages come from FeedTabsAdapter, with a TabLayout
 * labelled from the adapter's titles. A single boolean argument, read once in onViewCreated,
 * decides the layout. When it is true, the tabs and swiping are available. When it is false, only
 * the title is shown. Dialog accept events are forwarded to whichever child page is current at
 * that moment.
 */
package com.welvavo.sosmex.ui.home.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentUserFeedBinding
import com.welvavo.sosmex.ui.home.feed.adapter.FeedTabsAdapter
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialogListener
import com.welvavo.sosmex.utils.extensions.asViewGone
import com.welvavo.sosmex.utils.extensions.asViewVisible
import com.welvavo.sosmex.utils.extensions.findCurrentFragment
import com.google.android.material.tabs.TabLayoutMediator

class UserFeedFragment : BaseFragment() {

    private lateinit var binding: FragmentUserFeedBinding

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentUserFeedBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument counts as false, which hides the tabs, shows the title and turns
        // swiping off.
        val isEnabledHelperFeatureArg = arguments?.getBoolean(ARG_ENABLED_HELPER_FEATURE) ?: false
        val adapter = FeedTabsAdapter(this, isEnabledHelperFeatureArg)
        binding.apply {
            pagerFeeds.adapter = adapter
            // With state saving off, the pager does not restore its saved state when the view is
            // recreated.
            pagerFeeds.isSaveEnabled = false
            // When the flag is false, the pages cannot be changed by swiping, and the tabs are
            // hidden as well.
            pagerFeeds.isUserInputEnabled = isEnabledHelperFeatureArg
            tabLayoutFeeds.visibility = isEnabledHelperFeatureArg.asViewVisible()
            tvTitleFeed.visibility = isEnabledHelperFeatureArg.asViewGone()
            TabLayoutMediator(tabLayoutFeeds, pagerFeeds) { tab, position ->
                tab.text = context?.getString(adapter.getTitle(position))
            }.attach()
        }
    }

    /**
     * The event goes to the current page only if that page implements CustomDialogListener.
     * Otherwise it is dropped.
     */
    override fun onAcceptClicked(requestCode: Int) {
        (binding.pagerFeeds.findCurrentFragment(childFragmentManager) as? CustomDialogListener)?.onAcceptClicked(
            requestCode
        )
    }

    companion object {
        private const val ARG_ENABLED_HELPER_FEATURE = "ARG_ENABLED_HELPER_FEATURE"

        fun newInstance(enabledHelperFeatureArgs: Boolean) = UserFeedFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_ENABLED_HELPER_FEATURE, enabledHelperFeatureArgs)
            }
        }
    }
}
