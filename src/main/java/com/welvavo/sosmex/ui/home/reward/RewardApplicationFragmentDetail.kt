/*
 * Shows one reward promotion picked by a plan string held in the fragment arguments: the options
 * layout, or the one, three or six month layout. newInstance stores the plan in a Bundle and
 * onCreate reads it into selectedPlan. initView, called from onViewCreated, then shows the
 * matching layout and wires the buttons. The month buttons open a new instance of this same
 * fragment, while the rest open the store, the share screen or a system share chooser.
 */
package com.welvavo.sosmex.ui.home.reward

import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ShareCompat
import androidx.core.text.HtmlCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentRewardDetailBinding
import com.welvavo.sosmex.ui.home.share.ShareApplicationFragment
import com.welvavo.sosmex.utils.Utils
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.getStringWithAppName

class RewardApplicationFragmentDetail : BaseFragment() {

    private lateinit var binding: FragmentRewardDetailBinding

    /**
     * Stays null when the fragment has no arguments, and then the when in initView matches no
     * plan.
     */
    private var selectedPlan: String? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentRewardDetailBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The empty default is used only when the key is missing, and it matches no plan
            // either.
            selectedPlan = it.getString(EXTRA_SELECTED_PLAN, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val tvDescriptionRewards = arrayOf(
            binding.tvDescriptionSixMonths,
            binding.tvDescriptionThreeMonths,
            binding.tvDescriptionDetail
        )
        // All three description views get the same styled text, built once from the HTML string
        // resource.
        setAttributesRewardDescription(tvDescriptionRewards)
        // There is no else branch, so for an unknown or missing plan this code makes no reward
        // layout visible.
        when (selectedPlan) {
            PROMOTION_OPTIONS -> binding.lyMonthsReward.visible()
            PROMOTION_ONE_MONTH -> binding.lyOneMonthReward.visible()
            PROMOTION_THREE_MONTHS -> binding.lyThreeMonthReward.visible()
            PROMOTION_SIX_MONTHS -> binding.lySixMonthReward.visible()
        }

        binding.btnOneMonthPromotion.setOnClickListener {
            openRewardMonth(PROMOTION_ONE_MONTH)
        }

        binding.btnThreeMonthPromotion.setOnClickListener {
            openRewardMonth(PROMOTION_THREE_MONTHS)
        }

        binding.btnSixMonthPromotion.setOnClickListener {
            openRewardMonth(PROMOTION_SIX_MONTHS)
        }

        binding.btnReviewPlayStore.setOnClickListener { openPlayStore() }

        binding.btnReviewPlayStoreSixMonths.setOnClickListener { openPlayStore() }

        binding.btnInviteFriend.setOnClickListener { inviteFriend() }

        binding.btnShareHistorySixMonths.setOnClickListener {
            shareApp()
        }
    }

    private fun setAttributesRewardDescription(textViews: Array<TextView>) {
        val textSpanned: Spanned =
            HtmlCompat.fromHtml(getString(R.string.text_description_reward_detail), HtmlCompat.FROM_HTML_MODE_LEGACY)
        textViews.forEach { textView ->
            textView.text = textSpanned
            // Without LinkMovementMethod, links in the HTML text would be drawn but would not
            // respond to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun openRewardMonth(option: String) {
        // Pushes a fresh instance of this class with the month plan, so going back returns to the
        // screen that was showing before.
        navigateFragment(newInstance(option), addToBackStack = true)
    }

    private fun openPlayStore() {
        activity?.let {
            Utils.openAppInStore(it, 20)
        }
    }

    private fun inviteFriend() {
        navigateFragment(ShareApplicationFragment.newInstance(), addToBackStack = true)
    }

    private fun shareApp() {
        // Builds a plain-text share intent with the reward link filled into the string resource,
        // and lets the user pick the target app from a chooser. requireActivity throws if the
        // fragment is detached.
        ShareCompat.IntentBuilder
            .from(requireActivity())
            .setText(getString(R.string.text_share_sosmex_reward, "http://link.example/reward"))
            .setType(TEXT_PLAIN)
            .setChooserTitle(getStringWithAppName(R.string.title_invite_friend))
            .startChooser()
    }

    companion object {

        const val TEXT_PLAIN = "text/plain"
        const val EXTRA_SELECTED_PLAN = "extra_selected_plan"

        const val PROMOTION_OPTIONS = "promotion_options"
        const val PROMOTION_ONE_MONTH = "promotion_one_month"
        const val PROMOTION_THREE_MONTHS = "promotion_three_month"
        const val PROMOTION_SIX_MONTHS = "promotion_six_months"

        /**
         * onCreate reads the plan only from these arguments, so a fragment built without this
         * method shows no reward layout.
         */
        fun newInstance(selectedPlan: String): RewardApplicationFragmentDetail {
            val fragment = RewardApplicationFragmentDetail()
            val bundle = Bundle()
            bundle.putString(EXTRA_SELECTED_PLAN, selectedPlan)
            fragment.arguments = bundle
            return fragment
        }
    }
}
