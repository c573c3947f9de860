/*
 * Shows the sign-in screen by wiring an injected presenter into a data-bound layout and passing
 * the presenter's view callbacks to the host activity, a NavController or snackbars. Setup follows
 * the fragment lifecycle: onAttach casts the host to the Communication interface, onCreateView
 * inflates the binding, onViewCreated finds the NavController, and onActivityCreated binds the
 * presenter, gives the auth strategy the activity, registers observers and builds the legal
 * notice. The presenter's auth result and optional token state are observed and sent back to its
 * handlers. The terms and privacy links open a policy dialog whose URL comes from the lazily built
 * shared config.
 */
package com.welvavo.sosmex.ui.login.signin

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.welvavo.kmmsharedmodule.feature.SharedFeatureConfig
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.NewSignInFragmentBinding
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyFragment
import com.welvavo.sosmex.ui.login.signin.presenter.SignInContract
import com.welvavo.sosmex.utils.extensions.provideSharedConfig
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBarError

import javax.inject.Inject

class SignInFragment : BaseFragment(), SignInContract.View {

    lateinit var binding: NewSignInFragmentBinding

    lateinit var communication: SignInContract.Communication

    lateinit var navController: NavController

    @Inject
    lateinit var presenter: SignInContract.Presenter

    /**
     * Built on first access, which needs an attached context, so it is first read only when a link
     * is tapped or privacy navigation is requested.
     */
    private val sharedFeatureConfig: SharedFeatureConfig by lazy {
        requireContext().provideSharedConfig()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Communication, and every
        // navigation and progress callback below depends on this cast.
        communication = context as SignInContract.Communication
    }

    override fun getLayoutView(): Int = R.layout.new_sign_in_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NewSignInFragmentBinding.inflate(layoutInflater, container, false)
        // Lets LiveData bound in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set only once the view exists, so calling the sign-up or forgot-password navigation
        // earlier throws UninitializedPropertyAccessException.
        navController = NavHostFragment.findNavController(this@SignInFragment)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.presenter = presenter
        val strategy = presenter.strategy
        // The strategy gets the activity before observers attach, so any auth result it emits can
        // already reach the presenter.
        strategy.provideAuthActivity(requireActivity())
        attachObservers()
        // Registering the strategy as a lifecycle observer lets it react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(strategy)
        binding.tvSignUp.text = HtmlCompat.fromHtml(
            getString(R.string.txt_no_have_account),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        setUpLinksForTermsAndConditions()
    }

    private fun setUpLinksForTermsAndConditions() {
        val termsAndConditionsLegend = getString(R.string.txt_terms_conditions_acceptance_legend)
        val legalNotice = SpannableString(termsAndConditionsLegend)
        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicyDialog(sharedFeatureConfig.legal.terms)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                showPrivacyPolicyDialog(sharedFeatureConfig.legal.privacy)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val boldSpanTerms = StyleSpan(Typeface.BOLD)
        val boldSpanPrivacy = StyleSpan(Typeface.BOLD)
        // setSpan ranges are start-inclusive and end-exclusive, so the terms link covers 70 - 47 =
        // 23 characters; the legend string in every locale must place both links at these offsets,
        // and a legend shorter than 101 characters makes setSpan throw.
        legalNotice.setSpan(termsClick, START_TERMS_CHARACTER, END_TERMS_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        legalNotice.setSpan(privacyPolicyClick, START_PRIVACY_CHARACTER, END_PRIVACY_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        legalNotice.setSpan(ForegroundColorSpan(Color.WHITE), START_TERMS_CHARACTER, END_TERMS_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        legalNotice.setSpan(ForegroundColorSpan(Color.WHITE), START_PRIVACY_CHARACTER, END_PRIVACY_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        legalNotice.setSpan(boldSpanTerms, START_TERMS_CHARACTER, END_TERMS_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        legalNotice.setSpan(boldSpanPrivacy, START_PRIVACY_CHARACTER, END_PRIVACY_CHARACTER, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans never receive taps.
        binding.tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsAndConditions.setText(legalNotice, TextView.BufferType.SPANNABLE)
        binding.tvTermsAndConditions.isSelected = true
    }

    private fun attachObservers() {
        presenter.attachView(this, lifecycle)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        presenter.strategy.authResultOperation.observe(this.viewLifecycleOwner) { task -> presenter.handleAuthResult(task) }
        // When stateToken is null, no token observer is registered and handleTokenResult is never
        // reached from here.
        presenter.stateToken?.observe(this.viewLifecycleOwner) { result -> presenter.handleTokenResult(result) }
    }

    override fun onNavigateHome() {
        communication.onNavigateHome()
    }

    override fun onNavigateIntro(verifyEmail: Boolean) {
        communication.onNavigateIntro(verifyEmail)
    }

    override fun showProgressDialog() {
        communication.showProgressIndeterminate()
    }

    override fun hideProgressDialog() {
        communication.hideProgressIndeterminate()
    }

    /**
     * Takes a raw message, while the connection variant below takes a string resource id.
     */
    override fun onUnhandledError(message: String?) {
        showSnackBarError(message)
    }

    override fun onUnhandledErrorConnection(message: Int) {
        showSnackBarError(message)
    }

    override fun notifyEmailPasskeyEmpty() {
        showSnackBarError(R.string.message_error_invalid_email_password)
    }

    override fun onSignUpNavigation() {
        navController.navigate(R.id.sign_in_ft_go_to_sign_up_ft)
    }

    override fun forgotPasswordNavigation() {
        navController.navigate(R.id.sign_in_ft_go_to_forgot_password_ft)
    }

    override fun onPrivacyPolicyNavigation() {
        showPrivacyPolicyDialog(sharedFeatureConfig.legal.privacy)
    }

    private fun showPrivacyPolicyDialog(url: String) {
        // Both legend links and onPrivacyPolicyNavigation open the dialog through this method,
        // each passing its URL from the shared config.
        showDialogFragmentOnce(PrivacyPolicyFragment.newInstance(url))
    }

    companion object {
        // Character ranges of the terms and privacy links inside the acceptance legend
        const val START_TERMS_CHARACTER = 47
        const val END_TERMS_CHARACTER = 70
        const val START_PRIVACY_CHARACTER = 82
        const val END_PRIVACY_CHARACTER = 101
    }
}
