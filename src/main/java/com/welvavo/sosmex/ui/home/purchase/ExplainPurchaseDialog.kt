/*
 * Shows a bottom sheet with a title passed in by the caller and a button that opens
 * PurchaseActivity and then closes the sheet. newInstance stores the title and a showPremium flag
 * in the arguments bundle, onCreate reads them into fields, and onViewCreated binds them to the
 * inflated layout, so instances must be built through newInstance for title to be set before the
 * view exists.
 */
package com.welvavo.sosmex.ui.home.purchase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.base.BaseBottomSheetDialogFragment
import com.welvavo.sosmex.databinding.FragmentExplainPurchaseBinding
import com.welvavo.sosmex.utils.extensions.asViewInvisible
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ExplainPurchaseDialog : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Arguments
         */
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SHOW_PREMIUM = "arg_show_premium"

        fun newInstance(title: String, showPremium: Boolean = true):
                ExplainPurchaseDialog {
            val fragment = ExplainPurchaseDialog()
            val args = Bundle()
            args.putString(ARG_TITLE, title)
            args.putBoolean(ARG_SHOW_PREMIUM, showPremium)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Defaults to true, matching newInstance's default, and is passed through asViewInvisible to
     * set the purchase button's visibility.
     */
    private var showButtonNavigatePremium: Boolean = true

    private lateinit var title:String

    private lateinit var binding: FragmentExplainPurchaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            arguments?.let {
            title = it.getString(ARG_TITLE, "")
            showButtonNavigatePremium = it.getBoolean(ARG_SHOW_PREMIUM, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's root view; setting STATE_EXPANDED
        // on every start opens the sheet at full height rather than collapsed.
        BottomSheetBehavior.from(requireView().parent as View).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentExplainPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleTv.text = title
        binding.btnGoPurchase.visibility = showButtonNavigatePremium.asViewInvisible()
        binding.btnGoPurchase.setOnClickListener {
            requireActivity().startActivity(Intent(requireContext(), PurchaseActivity::class.java))
            // Allowing state loss lets the dismissal go through even if the host's state has
            // already been saved.
            dismissAllowingStateLoss()
        }
    }

}
