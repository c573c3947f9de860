/*
 * Loads an external survey form into a WebView, using a URL built from the presenter's app and
 * event ids. It keeps the spinner, pull-to-refresh indicator and no-internet empty state in step
 * with the page's load and error callbacks. The host activity must implement SosHomeCommunication,
 * and the toolbar stays hidden while the fragment is started. Any navigation the page itself
 * starts shows a thanks dialog, and dismissing that dialog pops the back stack.
 */
package com.welvavo.sosmex.ui.home.survey

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvavo.sosmex.R
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentSurveyBinding
import com.welvavo.sosmex.ui.home.sos.SosHomeCommunication
import com.welvavo.sosmex.ui.home.survey.contract.SurveyContract
import com.welvavo.sosmex.ui.widgets.SuccessDialogListener
import com.welvavo.sosmex.ui.widgets.SuccessDialogState
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.isNetworkConnected
import com.welvavo.sosmex.utils.extensions.showDialogFragmentOnce
import com.welvavo.sosmex.utils.extensions.visible
import javax.inject.Inject

class SurveyFragment : BaseFragment(), SurveyContract.View, SuccessDialogListener {

    // Properties
    private lateinit var binding: FragmentSurveyBinding
    @Inject
    lateinit var presenter: SurveyContract.Presenter
    private lateinit var communication: SosHomeCommunication

    companion object {
        fun newInstance() = SurveyFragment()
    }

    // BaseFragment functions
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentSurveyBinding.inflate(layoutInflater, container, false)
    }

    override fun getBindView(): View = binding.root

    // Default lifecycle functions
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement SosHomeCommunication throws
        // ClassCastException here.
        communication = (context as SosHomeCommunication)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        communication.hideToolbar(true)
        setUpWebView()

        // Reloads the current page; the refresh indicator is cleared in handleOnUrlLoad once the
        // page finishes.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.webViewSurvey.reload()
        }
    }

    private fun setUpWebView() {
        binding.progressWebView.visible()
        // The presenter must already be injected when onActivityCreated runs, since both ids are
        // read here.
        val urlSurveyForm = "https://survey-api.example/Survey/?app=${presenter.getAppId()}&event=${presenter.getIdEvent()}"

        binding.webViewSurvey.settings.apply {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            this.databaseEnabled = true
        }

        binding.webViewSurvey.loadUrl(urlSurveyForm)

        binding.webViewSurvey.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Called for navigations the loaded page starts, not for the initial loadUrl.
                val dialog = SuccessDialogState.newInstance(
                    getString(R.string.text_thanks_for_answer_survey),
                    "",
                    R.drawable.animation_right
                )
                // The target fragment links the dialog back to this SuccessDialogListener.
                dialog.setTargetFragment(this@SurveyFragment, 0)
                showDialogFragmentOnce(dialog)
                // Returning false lets the WebView go on to load the new URL while the dialog
                // shows.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handleOnUrlLoad()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Network and HTTP errors share one connectivity check, so an HTTP error while
                // online leaves the WebView visible with no empty state.
                handleInternetConnectionError()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                handleInternetConnectionError()
                super.onReceivedHttpError(view, request, errorResponse)
            }
        }
    }

    /**
     * Shows the empty state only when the device is offline and otherwise restores the WebView. It
     * does nothing once the fragment has lost its context.
     */
    private fun handleInternetConnectionError() {
        context?.run {
            if (!isNetworkConnected()) {
                binding.emptyStateNoInternet.show()
                binding.webViewSurvey.gone()
            } else {
                binding.emptyStateNoInternet.hide()
                binding.webViewSurvey.visible()
            }
        }
    }

    /**
     * Unlike the error handler, this never shows the empty state, so when offline it keeps
     * whatever state an earlier error set.
     */
    private fun handleOnUrlLoad() {
        context?.run {
            if (isNetworkConnected()) {
                binding.emptyStateNoInternet.hide()
                binding.webViewSurvey.visible()
            }
            // Runs whether or not the network check passed, so the spinner and refresh indicator
            // stop after every load seen while a context exists.
            binding.progressWebView.gone()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each return to the foreground, hiding again the toolbar that onStop showed.
        communication.hideToolbar(true)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the toolbar hiding done in onActivityCreated and onStart.
        communication.showToolbar(true)
    }

    // SuccessDialogListener functions
    override fun onDismissSuccessDialog() {
        // Dismissing the thanks dialog pops the top entry of the parent fragment manager's back
        // stack.
        parentFragmentManager.popBackStack()
    }
}
