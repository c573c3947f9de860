/*
 * Screen where the user types or receives a code to redeem. When the presenter reports success,
 * the subscription id it gives is bought through the purchase repository. The fragment is both the
 * presenter's view and the repository's purchase listener, so redeem results and billing results
 * both end up here as snackbars or a toast. A code passed to newInstance is filled in and
 * submitted once the view exists, and a successful purchase pops this screen off the back stack.
 */
package com.welvavo.sosmex.ui.home.redeem

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentReedemCodeBinding
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.ui.home.reward.RewardApplicationFragment
import com.welvavo.sosmex.utils.extensions.navigateFragment
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.toast
import javax.inject.Inject

class RedeemCodeFragment : BaseFragment(), RedeemCodeContract.View,
    PurchaseRepository.PurchaseResultListener {

    /**
     * Set in bindView and read by getBindView and everything after it, so bindView must run first.
     */
    private lateinit var binding: FragmentReedemCodeBinding

    @Inject
    lateinit var presenter: RedeemCodeContract.Presenter
    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentReedemCodeBinding.inflate(inflater, container, false)
    }

    override fun getBindView(): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The repository is set up and the listener attached before any click handler exists, so
        // the first redeem can already start a purchase. The activity is provided before the
        // observer is added, because adding it runs onCreate, which builds the billing client
        // from that activity.
        presenter.attachView(this, lifecycle)
        purchaseRepository.provideActivity(requireActivity())
        lifecycle.addObserver(purchaseRepository)
        purchaseRepository.attachPurchaseListener(this)

        binding.btnRedeemCode.setOnClickListener {
            presenter.redeemCode(binding.etRedeemCode.text.toString())
        }

        binding.tvRedeemPromotionCode.setOnClickListener {
            navigateFragment(RewardApplicationFragment.newInstance())
        }
        // Runs last, so the click listener that its delayed click triggers is already set.
        handleRedeemCode()
    }

    // Prefills the code passed as argument and submits it shortly after
    private fun handleRedeemCode() = arguments?.apply {
        if (containsKey(ARG_REDEEM_CODE)) {
            binding.etRedeemCode.setText(getString(ARG_REDEEM_CODE, " "))
            // Posting defers the submit by 100 milliseconds, until after onViewCreated has
            // returned.
            Handler().postDelayed({
                binding.btnRedeemCode.performClick()
            }, 100)
        }
    }

    companion object {
        private const val ARG_REDEEM_CODE = "redeem_code"
        /**
         * With a null or empty code no key is put, so handleRedeemCode does nothing, though the
         * arguments Bundle is still set.
         */
        fun newInstance(code: String? = null) = RedeemCodeFragment().apply {
            arguments = Bundle().apply {
                if (!code.isNullOrEmpty()) {
                    putString(ARG_REDEEM_CODE, code)
                }
            }
        }
    }

    override fun onEmptyCode() {
        showSnackBar(R.string.error_empty_promotion_code)
    }

    override fun onSuccessPurchase() {
        toast(R.string.message_success_purchase)
        // Only a completed purchase closes the screen; cancels and failures leave the user here to
        // try again.
        parentFragmentManager.popBackStack()
    }

    override fun onCancelPurchase() {
        showSnackBar(R.string.message_action_cancel)
    }

    override fun onFailedPurchase(exception: Exception?) {
        showSnackBar(R.string.message_unhandled_exception_purchase)
    }

    override fun onOrderNotLogin() {
        showSnackBar(R.string.message_error_user_not_logged_purchase)
    }

    override fun onSkuAlreadyOwned() {
       showSnackBar(R.string.error_product_already_owned)
    }

    override fun onSuccessRedeem(subscriptionId: String) {
        // Redeeming does not grant the subscription by itself. The returned id starts a purchase,
        // and its outcome comes back through the listener callbacks above.
        purchaseRepository.purchaseItem(subscriptionId)
    }

    override fun onFailedRedeem() {
        showSnackBar(getString(R.string.error_not_valid_code_typed))
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result, whatever its request code, is passed to the repository after the
        // base handling.
        purchaseRepository.onActivityResult(requestCode, resultCode, data)
    }
}
