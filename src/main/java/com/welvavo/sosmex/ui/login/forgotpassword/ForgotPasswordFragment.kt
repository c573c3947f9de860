/*
 * Runs the forgot-password screen. It inflates the data-bound layout and gives the injected
 * presenter to the binding and the host activity to the presenter's strategy. It then passes every
 * auth result the strategy emits back into the presenter. The presenter answers through this
 * fragment's View methods: it shows errors, confirms the sent email and pops back, or opens
 * sign-up.
 */
package com.welvavo.sosmex.ui.login.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentForgotPasswordBinding
import com.welvavo.sosmex.ui.login.forgotpassword.presenter.ForgotPasswordContract
import com.welvavo.sosmex.utils.extensions.showSnackBar
import com.welvavo.sosmex.utils.extensions.showSnackBarError
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.View {

    lateinit var binding: FragmentForgotPasswordBinding
    /**
     * Read first in onActivityCreated. If injection has not set it by then, accessing the lateinit
     * property throws.
     */
    @Inject
    lateinit var presenter: ForgotPasswordContract.Presenter
    /**
     * Set in onViewCreated, which runs before onActivityCreated in the fragment lifecycle, so the
     * navigation callbacks below can use it.
     */
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater, container, false)
        // Lets observable data in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun getLayoutView(): Int = R.layout.fragment_forgot_password

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the presenter reachable from the layout's binding expressions.
        binding.presenter = presenter
        // Gives the strategy the hosting activity before any observer is attached or any reset
        // request can be sent.
        presenter.strategy.provideAuthActivity(requireActivity())
        attachObservers()
        binding.tvSignUp.text =
            HtmlCompat.fromHtml(getString(R.string.txt_no_have_account), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = NavHostFragment.findNavController(this)
    }

    override fun onUnhandledError(message: String?) {
        showSnackBarError(message)
    }

    /**
     * Called by the presenter when the typed email fails isValidEmail.
     */
    override fun notifyEmailIsValid() {
        showSnackBarError(R.string.message_error_invalid_email)
    }

    override fun notifySendPasswordToEmail() {
        // Success path: confirm to the user, then return to the screen that opened this one.
        showSnackBar(R.string.message_send_password_to_email)
        navController.popBackStack()
    }

    override fun onSignUpNavigation() {
        navController.navigate(R.id.forgot_password_ft_go_to_sign_up_ft)
    }

    private fun attachObservers() {
        presenter.attachView(this, lifecycle)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        presenter.strategy.authResultOperation.observe(viewLifecycleOwner, { authResultOperation ->
            presenter.handleAuthResult(authResultOperation)
        })
    }

}
