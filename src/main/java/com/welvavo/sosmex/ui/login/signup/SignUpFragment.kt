/*
 * Sign-up screen that binds the injected presenter to the layout, sets up the password strength
 * meter, tooltip and user-name input filters, and turns presenter callbacks into snackbars,
 * dialogs or calls on the host. onAttach takes the host as the Communication channel, and
 * onCreateView inflates the binding. onActivityCreated then puts the presenter on the binding
 * before the password meter setup reads it, and attaches the view before rule checks and auth
 * results reach the presenter.
 */
package com.welvavo.sosmex.ui.login.signup

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welvavo.kmmsharedmodule.passwordmeter.Digits
import com.welvavo.kmmsharedmodule.passwordmeter.PasswordLevel
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.NewSignUpFragmentBinding
import com.welvavo.sosmex.ui.login.privacypolicy.PrivacyPolicyFragment
import com.welvavo.sosmex.ui.login.signup.presenter.SignUpContract
import com.welvavo.sosmex.ui.widgets.sosmexdialog.CustomDialog
import com.welvavo.sosmex.utils.getStringFromName
import com.welvavo.sosmex.utils.passwordStrengthLevels
import com.welvavo.sosmex.utils.extensions.addOnPropertyChanged
import com.welvavo.sosmex.utils.extensions.goneOrShow
import com.welvavo.sosmex.utils.extensions.createTooltip
import com.welvavo.sosmex.utils.extensions.provideSharedConfig
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import com.welvavo.sosmex.utils.passwordstrenghmeter.PasswordStrengthCalculator

import javax.inject.Inject

class SignUpFragment : BaseFragment(), SignUpContract.View {

    @Inject
    lateinit var presenter: SignUpContract.Presenter

    lateinit var binding: NewSignUpFragmentBinding

    lateinit var communication: SignUpContract.Communication

    private val sharedFeatureConfig by lazy { requireContext().provideSharedConfig() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement SignUpContract.Communication, or this cast throws;
        // showLogo and intro navigation go through it.
        communication = context as SignUpContract.Communication
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = NewSignUpFragmentBinding.inflate(layoutInflater, container, false).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@SignUpFragment
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This must come before setUpPasswordMeter, which reads binding.presenter; a null
        // presenter there would skip the listener and make the level always 0.
        binding.presenter = presenter
        presenter.strategy.provideAuthActivity(requireActivity())
        attachObservers()
        setUpPasswordMeter()
        setUpTooltip()
    }

    private fun setUpTooltip() {
        val ballon = requireContext().createTooltip(
            message = R.string.txt_tooltip_password,
            backgroundColor = R.color.colorBackgroundTooltip
        )

        binding.tvTitlePassword.setOnClickListener {
            ballon.showAlignBottom(it)
        }
    }

    private fun setUpPasswordMeter() {
        // Meter visibility follows whether the password is null or empty, and updates on each
        // change of the presenter's passKey.
        binding.presenter?.passKey?.addOnPropertyChanged {
            binding.passwordInputMeter.goneOrShow(it.get().isNullOrEmpty())
        }

        binding.passwordInputMeter.run {
            setEditText(binding.etPws)
            setStrengthLevels(requireContext().passwordStrengthLevels())
            setPasswordStrengthCalculator(object : PasswordStrengthCalculator {
                override fun passwordAccepted(level: Int): Boolean {
                    // A level equal to GOOD's ordinal is not accepted; only a strictly higher
                    // level counts.
                    return level > PasswordLevel.GOOD.ordinal
                }

                override fun calculatePasswordSecurityLevel(password: String): Int {
                    // Returns level 0 when the binding has no presenter.
                    return binding.presenter?.getPasswordSecurityLevel(password) ?: 0
                }

                override fun getMinimumLength(): Int {
                    return Digits.MIN_LENGTH_PASSWORD.value
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communication.showLogo()
    }

    /**
     * Filters run in array order, each on the previous one's output, so text is uppercased and
     * length-capped before the dash filter runs.
     */
    override fun applyAllTextCapsRuleToUserName(maxLength: Int) {
        binding.etUser.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(maxLength),
            SignUpCodeFilter(maxLength)
        )
    }

    override fun applyMaxLengthRulesUserName(maxLength: Int) {
        // Assigning a new array drops any caps and dash filters set by
        // applyAllTextCapsRuleToUserName.
        binding.etUser.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onPrivacyPolicyNavigation() {
        // Privacy and terms both open the same dialog fragment, each with its own URL from the
        // shared legal config.
        showPrivacyPolicyDialog(sharedFeatureConfig.legal.privacy)
    }

    override fun handleTermsAndConditions() {
        showPrivacyPolicyDialog(sharedFeatureConfig.legal.terms)
    }

    override fun showMinLengthUserError(minLength: Int) {
        showSnackBarError(
            getString(
                R.string.message_error_invalid_user,
                minLength
            )
        )
    }

    override fun showError(message: Int) {
        showSnackBarError(message)
    }

    override fun showErrorFromResourceName(resourceName: String) {
        showDialogFragmentOnce(
            CustomDialog.newInstance(
                title = getString(R.string.app_name),
                message = context?.getStringFromName(resourceName) ?: "",
                displayOneButton = false
            )
        )
    }

    private fun showPrivacyPolicyDialog(url: String) {
        showDialogFragmentOnce(
            PrivacyPolicyFragment.newInstance(url)
        )
    }

    override fun showDialogError(message: Int) {
        showDialogFragmentOnce(
            CustomDialog.newInstance(
                title = getString(R.string.app_name),
                message = getString(message),
                displayOneButton = false
            )
        )
    }

    override fun getLayoutView(): Int = R.layout.new_sign_up_fragment

    private fun attachObservers() {
        // The view is attached with its lifecycle before verifySignUpRules, so the presenter can
        // already call back into the rule methods here.
        presenter.attachView(this, lifecycle)
        presenter.verifySignUpRules()
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed; each auth
        // result is passed on to the presenter.
        presenter.strategy.authResultOperation.observe(viewLifecycleOwner) { op ->
            presenter.handleAuthResult(op)
        }
    }

    override fun onNavigateIntro(verifyEmail: Boolean) {
        communication.onNavigateIntro(verifyEmail)
    }

    override fun onUnhandledError(message: String?) {
        // The message may be null; it goes straight to the snackbar helper.
        showSnackBarError(message)
    }
}
