/*
 * Shows a web page full-screen inside a dialog. newInstance stores the URL in the arguments,
 * onCreate reads it back, and onActivityCreated shows a progress indicator, installs a
 * WebViewClient and loads the URL. The client hides the progress indicator when a page finishes.
 * It sends any link whose address does not start with the loaded URL to an external viewer through
 * an ACTION_VIEW intent. A target fragment or host context that implements PrivacyPolicyContract
 * is kept in communication.
 */
package com.welvavo.sosmex.ui.login.privacypolicy

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welvavo.sosmex.base.BaseDialogFragment
import com.welvavo.sosmex.databinding.FragmentPrivacyPolicyBinding
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.visible

class PrivacyPolicyFragment : BaseDialogFragment() {

    companion object {
        const val URL_PARAM = "url"

        fun newInstance(
            url: String
        ) = PrivacyPolicyFragment().apply {
            arguments = Bundle().apply {
                putString(URL_PARAM, url)
            }
        }

    }

    /**
     * Null when no argument was given. Nothing is loaded in that case, so the progress indicator
     * never hides.
     */
    private var url: String? = null
    private lateinit var binding: FragmentPrivacyPolicyBinding

    var communication: PrivacyPolicyContract? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment takes precedence when both implement the contract. If neither does,
        // communication stays null.
        when {
            targetFragment is PrivacyPolicyContract -> communication =
                targetFragment as PrivacyPolicyContract
            context is PrivacyPolicyContract -> communication =
                context
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.let {
            // Stretches the dialog window to full screen. The transparent background removes the
            // default window background around the layout.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(URL_PARAM)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.progressWebView.visible()
        binding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressWebView?.gone()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Links outside the loaded page open in an external browser
                if (!request?.url.toString().startsWith(url ?: "")) {
                    // Reached when the link's address does not begin with the loaded URL. Such
                    // links open in another app instead of inside the WebView.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    requireContext().startActivity(intent)
                    // Returning true tells the WebView not to load the link itself.
                    return true
                }

                // Links that extend the loaded URL load in the WebView as usual.
                return false
            }
        }

        url?.let { binding.webView.loadUrl(it) }
    }
}
