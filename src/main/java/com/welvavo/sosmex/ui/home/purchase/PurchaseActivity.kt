/*
 * Screen that lists products you can buy and hands the chosen one to PurchaseRepository, reacting
 * to the repository through the PurchaseResultListener callbacks. onCreate styles the terms text,
 * registers the repository as a lifecycle observer, gives it this activity and shows an
 * explanation sheet. The repository then reports loading, the loaded Sku list and purchase
 * outcomes. Once inventory arrives a horizontal carousel is built, and tapping an item sends its
 * code to purchaseItem. Activity results are forwarded to the repository, and a successful
 * purchase sets RESULT_OK and closes the screen.
 */
package com.welvavo.sosmex.ui.home.purchase

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseActivity
import com.welvavo.sosmex.base.BaseOnItemClickListener
import com.welvavo.sosmex.base.BaseView
import com.welvavo.sosmex.databinding.ActivityPurchaseBinding
import com.welvavo.sosmex.dependencies.purchase.PurchaseRepository
import com.welvavo.sosmex.dependencies.purchase.Sku
import com.welvavo.sosmex.dependencies.repository.AppRemoteConfigRepository
import com.welvavo.sosmex.ui.home.purchase.adapter.PurchaseAdapter
import com.welvavo.sosmex.utils.extensions.getColorCompat
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.openUrl
import com.welvavo.sosmex.utils.extensions.provideSharedConfig
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.toast
import com.welvavo.sosmex.utils.extensions.visible
import com.welvavo.sosmex.utils.snappyrecyclerview.CenterZoomLayoutManager
import com.welvavo.sosmex.utils.snappyrecyclerview.CirclePagerIndicatorDecoration
import javax.inject.Inject

class PurchaseActivity : BaseActivity(), PurchaseRepository.PurchaseResultListener,
        BaseOnItemClickListener, BaseView {

    companion object {
        /**
         * Character offsets into txt_terms_conditions_message that bound the bold, coloured span;
         * the string must be at least 85 characters long or setSpan throws.
         */
        const val START_TERMS_CHARACTER = 62
        const val END_TERMS_CHARACTER = 85
    }

    private lateinit var binding: ActivityPurchaseBinding

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var remoteConfigRepository: AppRemoteConfigRepository

    /**
     * Adapters
     */
    lateinit var purchaseAdapter: PurchaseAdapter

    /**
     * Lifecycle methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate and uses binding, so it relies on binding being assigned
        // by the time super.onCreate returns; otherwise the lateinit access throws.
        setUpLinksForTermsAndConditions()
        overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
        binding.lyContactUsPurchase.setOnClickListener {
            openUrl(provideSharedConfig().legal.terms)
        }

        // Setup purchases SDK
        lifecycle.addObserver(purchaseRepository)
        purchaseRepository.provideActivity(this)
        // Passes false for showPremium, which the sheet feeds into its purchase button's
        // visibility, since that button would only open this same activity again.
        showDialogFragmentOnce(
            ExplainPurchaseDialog.newInstance(getString(R.string.message_premium_explaination), false)
        )
    }

    override fun bindView() {
        binding = ActivityPurchaseBinding.inflate(layoutInflater)
    }

    override fun getBindView(): View = binding.root

    /**
     * Listeners
     */
    override fun onLoadingInventory() {
        binding.progressPurchases.visible()
    }

    override fun onSuccessPurchase() {
        toast(R.string.message_success_purchase)
        // setResult has to come before finish for RESULT_OK to reach a caller that started this
        // screen for a result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onInventoryLoaded(skus: List<Sku>) {
        // A new adapter is built on each inventory load from the Sku list plus the remote-config
        // benefits. This activity is the click listener, so taps come back to onItemClickListener.
        purchaseAdapter = PurchaseAdapter(skus, remoteConfigRepository.getProductsBenefits(),this)
        binding.rvPurchaseProducts.apply {
            adapter = purchaseAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            // Lays products out horizontally without reversing; the decoration below gets the same
            // colour for both of its colour arguments.
            layoutManager = CenterZoomLayoutManager(this@PurchaseActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                CirclePagerIndicatorDecoration(
                    getColorCompat(R.color.colorBottomBar),
                    getColorCompat(R.color.colorBottomBar)
                )
            )
        }
        // Hides the progress indicator shown by onLoadingInventory and reveals the contact row now
        // that products are displayed.
        binding.progressPurchases.gone()
        binding.lyContactUsPurchase.visible()
    }

    /**
     * selectedItem must be a Sku; any other type, or null, fails the cast and throws. A Sku whose
     * id or code is null is ignored, so no purchase starts.
     */
    override fun onItemClickListener(position: Int, selectedItem: Any?) {
        (selectedItem as Sku)
                .id
                ?.code
                ?.let { purchaseRepository.purchaseItem(it) }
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

    /**
     * Handle the response of final purchase
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on without checking requestCode, leaving the repository to pick
        // out the ones that belong to it.
        purchaseRepository.onActivityResult(requestCode,resultCode, data)
    }

    private fun setUpLinksForTermsAndConditions() {
        val wordtoSpan: Spannable = SpannableString(getString(R.string.txt_terms_conditions_message))
        // Bold and colour cover the same range, 62 to 85; INCLUSIVE_INCLUSIVE means text later
        // inserted at either edge of that range would take on both styles.
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            START_TERMS_CHARACTER,
            END_TERMS_CHARACTER,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        wordtoSpan.setSpan(
            ForegroundColorSpan(getColor(R.color.colorPrimary)),
            START_TERMS_CHARACTER,
            END_TERMS_CHARACTER,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // LinkMovementMethod makes clickable spans in this text respond to taps; the spans added
        // here only set bold and colour.
        binding.tvPurchaseContactCompany.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPurchaseContactCompany.setText(wordtoSpan, TextView.BufferType.SPANNABLE)
        binding.tvPurchaseContactCompany.isSelected = true
    }
}
