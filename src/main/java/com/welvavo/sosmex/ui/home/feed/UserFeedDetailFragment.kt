/*
 * Shows one tab of the user feed: a list of either feed items or nearby users, picked by the
 * position given to newInstance. onStart copies that position into currentOption before onResume
 * asks the presenter for the first load. Swipe-to-refresh asks the presenter again for the same
 * option. The presenter answers through the View callbacks, which refill feedItems for FeedAdapter
 * or show the empty state. A skeleton placeholder covers the list while data loads. Location
 * permission is requested when the presenter reports it missing. Accepting the helper dialog
 * subscribes the user as a helper.
 */
package com.welvavo.sosmex.ui.home.feed

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvavo.domainemergency.request.FeedItem
import com.welvavo.domainemergency.request.UserNearby
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentUserFeedDetailBinding
import com.welvavo.sosmex.dependencies.repository.AnalyticsRepository
import com.welvavo.sosmex.ui.home.feed.adapter.ContactsFeedActionsCommunication
import com.welvavo.sosmex.ui.home.feed.adapter.FeedAdapter
import com.welvavo.sosmex.ui.home.feed.contract.UserFeedContract
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.hideLoadingSpinner
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.runLayoutAnimation
import com.welvavo.sosmex.utils.extensions.showCustomDialog
import com.welvavo.sosmex.utils.extensions.showLoadingSpinner
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.visible
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.intentfilter.androidpermissions.PermissionManager
import javax.inject.Inject

class UserFeedDetailFragment : BaseFragment(), UserFeedContract.View,
    ContactsFeedActionsCommunication {

    private lateinit var binding: FragmentUserFeedDetailBinding

    /**
     * Tab index taken from the arguments. It stays 0 until onStart reads it, and onStart runs
     * before onResume uses it.
     */
    private var currentOption: Int = 0

    @Inject
    lateinit var presenter: UserFeedContract.Presenter

    @Inject
    lateinit var repository: AnalyticsRepository

    private var skeletonScreen: RecyclerViewSkeletonScreen? = null

    /**
     * Mixed list of FeedItem or UserNearby entries given to FeedAdapter. showRecyclerView clears
     * and refills it, then notifies the adapter.
     */
    private val feedItems = mutableListOf<Any>()

    override
    fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentUserFeedDetailBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        arguments?.let {
            currentOption = it.getInt(ARG_CURRENT_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this, lifecycle)
        binding.rvFeedContacts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = FeedAdapter(feedItems, this@UserFeedDetailFragment)
            runLayoutAnimation(R.anim.layout_animation_fade_in)
        }
        // Must run after the adapter is set, because the skeleton wraps
        // binding.rvFeedContacts.adapter.
        initSkeletonView()

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.handleFeedOption(currentOption)
            // The refresh indicator is cleared right after asking the presenter, not when the
            // results arrive.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this tab reloads it with the option read in
        // onStart.
        presenter.handleInitialCall(currentOption)
    }

    private fun initSkeletonView() {
        skeletonScreen = Skeleton.bind(binding.rvFeedContacts)
            .adapter(binding.rvFeedContacts.adapter)
            .load(R.layout.item_feed_skeleton)
            .show()
    }

    override fun onFeedsResult(feedItem: List<FeedItem>) {
        showRecyclerView(feedItem)
    }

    override fun onFeedsNearbyResult(feedItem: List<UserNearby>) {
        showRecyclerView(feedItem)
    }

    private fun showRecyclerView(feedItem: List<Any>) {
        // Results that arrive while the fragment is not visible are dropped, and the previous list
        // stays as it was.
        if (isVisible) {
            feedItems.clear()
            feedItems.addAll(feedItem)
            binding.rvFeedContacts.run {
                visible()
                adapter?.notifyDataSetChanged()
            }
            binding.emptyStateFeed.hide()
        }
    }

    override fun onEmptyFeeds() {
        binding.apply {
            rvFeedContacts.gone()
            emptyStateFeed.setDescription(R.string.title_activations_empty)
            emptyStateFeed.setImageSource(R.drawable.animation_feed)
            emptyStateFeed.show()
        }
    }

    override fun onEmptyFeedsNearby() {
        binding.apply {
            rvFeedContacts.gone()
            emptyStateFeed.setDescription(R.string.title_activations_empty_nearby)
            emptyStateFeed.setImageSource(R.drawable.animation_location)
            emptyStateFeed.show()
        }
    }

    /**
     * Loading state: the empty view is hidden and the list made visible, so the skeleton drawn
     * over the list can be seen.
     */
    override fun showProgressDialog() {
        binding.emptyStateFeed.hide()
        binding.rvFeedContacts.visible()
        skeletonScreen?.show()
    }

    override fun hideProgressDialog() {
        skeletonScreen?.hide()
    }

    override fun showCustomLoader() {
        activity?.showLoadingSpinner()
    }

    override fun hideCustomLoader() {
        activity?.hideLoadingSpinner()
    }

    override fun showSnackBarHelper() {
        showSnackBar(R.string.text_message_helper)
    }

    /**
     * Only fine location is requested. If it is granted, the nearby-users feed loads at once. If
     * it is denied, a toast is shown and nothing loads.
     */
    override fun onPermissionMissing() {
        PermissionManager.getInstance(context)
            .checkPermissions(
                listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                object : PermissionManager.PermissionRequestListener {
                    override fun onPermissionGranted() {
                        presenter.getUserFeedsNearby()
                    }

                    override fun onPermissionDenied() {
                        showToast(R.string.title_permission_required)
                    }
                })
    }

    override fun onNeedSubscribeHelper() {
        // The 5 passed here is the request code that onAcceptClicked checks for.
        showCustomDialog(
            getString(R.string.title_invitation_helper),
            getString(R.string.message_invitation_subscribe_helper),
            false,
            5
        )
    }

    override fun onInviteActions(userPhone: String) {
        // The tapped phone number goes to the share screen, which is added to the back stack so
        // going back returns to this feed.
        navigateFragment(ShareApplicationFragment.newInstance(userPhone), addToBackStack = true)
    }

    companion object {
        private const val ARG_CURRENT_POSITION = "current_position"

        /**
         * The position is stored in the fragment arguments, so it survives recreation and onStart
         * reads it back.
         */
        fun newInstance(position: Int) = UserFeedDetailFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_CURRENT_POSITION, position)
            }
        }
    }

    // Request code 5 is the helper subscription dialog shown in onNeedSubscribeHelper
    override fun onAcceptClicked(requestCode: Int) {
        // Any other request code is ignored. On 5, the presenter subscribes the user and the
        // helper conversion is tracked.
        if (requestCode == 5) {
            presenter.subscribeTopicHelper()
            repository.trackBecomeHelper()
        }
    }
}
