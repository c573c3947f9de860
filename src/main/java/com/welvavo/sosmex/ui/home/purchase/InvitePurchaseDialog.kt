/*
 * Bottom sheet with three routes toward premium: open PurchaseActivity, open RedeemCodeFragment
 * with a reward code from remote config, or swap itself for an ExplainPurchaseDialog. The title
 * comes in through newInstance's bundle, is read in onCreate and rendered as HTML in
 * onViewCreated, so markup in the string shows up formatted. Each button first starts its
 * destination and then dismisses this sheet.
 */
package com.welvavo.sosmex.ui.home.purchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentInvitePurchaseBinding
import com.welvavo.sosmex.dependencies.repository.AppRemoteRemoteConfigRepositoryImpl
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.google.android.material.bottomsheet.BottomSheetBehavior

class InvitePurchaseDialog : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Arguments
         */
        private const val ARG_TITLE = "arg_title"

        fun newInstance(title: String):
                InvitePurchaseDialog {
            val fragment = InvitePurchaseDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only when arguments exist; a fragment created without newInstance leaves it unset,
     * and onViewCreated then throws on first access.
     */
    private lateinit var title: String

    private lateinit var binding: FragmentInvitePurchaseBinding

    /**
     * Built lazily, so the repository is constructed only when the redeem button is first tapped.
     */
    private val appConfigRepository: AppRemoteRemoteConfigRepositoryImpl by lazy {
        AppRemoteRemoteConfigRepositoryImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE, "")
        }
    }

    override fun onStart() {
        super.onStart()
        BottomSheetBehavior.from(requireView().parent as View).state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInvitePurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Legacy mode puts blank lines between block-level HTML elements.
        binding.titleTv.text = HtmlCompat.fromHtml(title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnGoPurchase.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), PurchaseActivity::class.java))
            dismissAllowingStateLoss()
        }
        binding.btnRedeemCode.setOnClickListener {
            // The reward code is read at tap time, and navigation targets the host activity, which
            // outlives this sheet's dismissal on the next line.
            requireActivity().navigateFragment(RedeemCodeFragment.newInstance(appConfigRepository.getRewardCode()))
            dismissAllowingStateLoss()
        }

        binding.btnExplainPurchase.setOnClickListener {
            // Leaves showPremium at its default of true, unlike PurchaseActivity, which passes
            // false for the same explanation text.
            showDialogFragmentOnce(
                ExplainPurchaseDialog.newInstance(getString(R.string.message_premium_explaination))
            )
            dismissAllowingStateLoss()
        }
    }

}
