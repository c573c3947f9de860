/*
 * Shows the forum inside a WebView and ties it to a presenter and the host activity. The URL comes
 * from the fragment arguments when a deep link was given, and otherwise from the presenter's forum
 * path. That same path decides which links stay inside the WebView and which origins get web
 * permission requests. Page finish, progress and error callbacks switch between the web content, a
 * no-internet empty state and a loading animation. A pending file-upload callback is held from the
 * chooser launch until onActivityResult. The host activity must implement ForumCommunication,
 * which handles back presses and navigation bar toggling.
 */
package com.welvavo.sosmex.ui.home.forum

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.transition.TransitionManager
import com.welvavo.sosmex.base.BaseFragment
import com.welvavo.sosmex.databinding.FragmentForumBinding
import com.welvavo.sosmex.ui.widgets.CircularRevealTransition
import com.welvavo.sosmex.utils.KeyboardUtils
import com.welvavo.sosmex.utils.extensions.gone
import com.welvavo.sosmex.utils.extensions.isNetworkConnected
import com.welvavo.sosmex.utils.extensions.visible
import javax.inject.Inject

/**
 * Fragment to show a forum web.
 */
class ForumFragment : BaseFragment(), ForumContract.View {
    private lateinit var binding: FragmentForumBinding
    lateinit var communication: ForumCommunication

    @Inject
    lateinit var presenter: ForumContract.Presenter

    /**
     * Holds the WebView's file callback from onShowFileChooser until onActivityResult answers it;
     * null means no upload is waiting.
     */
    private var uploadMessageArray: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val ARG_DEEPLINK_URL = "arg_deeplink_url"
        private const val FILE_CHOOSER_RESULT_CODE = 1001
        private const val TOTAL_DOWNLOAD_TO_HIDE_LOADER = 70
        /**
         * Stores the URL only when it is neither null nor empty, so newInstance("") leaves no
         * argument and getForumUrl falls back to the presenter's forum path.
         */
        fun newInstance(url: String? = null): ForumFragment {
            return ForumFragment().also {
                it.arguments = Bundle().apply {
                    if (url.isNullOrEmpty().not()) {
                        putString(ARG_DEEPLINK_URL, url)
                    }
                }
            }
        }
    }

    /**
     * Bind the view.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = FragmentForumBinding.inflate(inflater, container, false)
    }

    /**
     * Return the object view.
     */
    override fun getBindView(): View = binding.root

    /**
     * Attach the communication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host activity does not implement ForumCommunication, so every
        // host must implement it.
        communication = context as ForumCommunication
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before the WebView starts loading, so presenter.handleCacheClean
        // can reach cleanCache when the first page finishes.
        presenter.attachView(this, lifecycle)
        setUpUrl()
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.webView.apply {
                // The cache mode loads from cache first, so clearing the cache before reload makes
                // the refresh fetch the page from the network again.
                clearCache(true)
                reload()
            }
        }

        activity?.apply {
            // Hides the navigation bar while the keyboard is showing and shows it again once the
            // keyboard closes.
            KeyboardUtils
                .addKeyboardToggleListener(this) { newIsKeyBoardVisible ->
                    communication.toggleNavigationBar(newIsKeyBoardVisible.not())
                }
        }
    }

    private fun getForumUrl(): String {
        // A present key returns the deep link; no key, or no arguments at all, gives the
        // presenter's forum path.
        val forumPath: String? = arguments?.let {
            if (it.containsKey(ARG_DEEPLINK_URL)) {
                it.getString(ARG_DEEPLINK_URL, "")
            } else {
                presenter.getForumPath()
            }
        }
        return forumPath ?: presenter.getForumPath()
    }

    private fun setUpUrl() {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Cached copies are used when available, even if stale, and the network is tried only when
        // nothing is cached; the swipe refresh clears this cache.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.loadUrl(getForumUrl())
        binding.webView.webViewClient = object : WebViewClient() {

            /**
             * When page of web finish.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The presenter may call back into cleanCache for login or sign-up pages;
                // handleOnUrlLoad then hides the loader and the refresh spinner.
                presenter.handleCacheClean(url)
                handleOnUrlLoad()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val urlString = request?.url.toString()
                val forumPath = presenter.getForumPath()
                // A link whose text does not start with the forum path opens in an outside app
                // through ACTION_VIEW, and returning true stops the WebView from loading it; links
                // under the forum path return false and load in place.
                return if (!urlString.startsWith(forumPath)) {
                    requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString())))
                    true
                } else {
                    false
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Errors show the no-internet state only when the device is offline; with a
                // connection the WebView stays visible.
                handleInternetConnectionError()
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                handleInternetConnectionError()
                super.onReceivedHttpError(view, request, errorResponse)
            }

        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                // All requested resources are granted only to the forum's own origin; any other
                // origin is denied.
                if (isForumOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // This needs an exact match: the loader hides when progress reports this value,
                // and onPageFinished hides it anyway if progress skips it.
                if (newProgress == TOTAL_DOWNLOAD_TO_HIDE_LOADER) {
                    handleOnUrlLoad()
                }
            }

            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // An earlier callback that is still waiting is answered with null before being
                // replaced, so that request is finished rather than left open.
                if (uploadMessageArray != null) {
                    uploadMessageArray?.onReceiveValue(null)
                }
                uploadMessageArray = filePathCallback

                val intents = emptyArray<Intent>()
                // Wraps a GET_CONTENT request for openable files of any MIME type in a system
                // chooser with no extra initial intents.
                val intent = Intent(Intent.ACTION_CHOOSER)
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                intent.putExtra(Intent.EXTRA_INTENT, i)
                intent.putExtra(Intent.EXTRA_TITLE, "File Chooser")
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents)
                startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE)

                // Returning true tells the WebView the callback is kept here and will be answered
                // in onActivityResult.
                return true
            }
        }
    }

    private fun isForumOrigin(origin: Uri?): Boolean {
        val forumUri = Uri.parse(presenter.getForumPath())
        // Scheme and host compare without case, and the port must match exactly. Uri.getPort gives
        // -1 when no port is written, so an origin with an explicit default port does not match a
        // forum path without one. A forum path with no host never matches.
        return origin != null &&
            forumUri.host != null &&
            origin.scheme.equals(forumUri.scheme, ignoreCase = true) &&
            origin.host.equals(forumUri.host, ignoreCase = true) &&
            origin.port == forumUri.port
    }

    private fun handleOnUrlLoad() {
        // Nothing happens once the fragment has no context. The no-internet state is hidden only
        // when connected, but the loader and the refresh spinner are cleared either way.
        context?.apply {
            if (isNetworkConnected()) {
                binding.emptyStateNoInternet.hide()
                binding.webView.visible()
            }
            safeTransition()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun safeTransition() {
        try {
            val lottieView = binding.lottieAnimationView
            // The delayed transition must begin before the visibility change so that hiding the
            // Lottie view plays as a circular reveal; if it throws, the error is printed and the
            // view stays visible.
            TransitionManager.beginDelayedTransition(
                binding.ctForum,
                CircularRevealTransition().apply {
                    addTarget(lottieView.id)
                },
            )
            lottieView.gone()
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * Clean the cache of webView.
     * Clean when login and sign up view appeared.
     */
    override fun cleanCache() {
        binding.webView.clearCache(true)
    }

    private fun handleInternetConnectionError() {
        context?.apply {
            if (isNetworkConnected().not()) {
                binding.emptyStateNoInternet.show()
                binding.webView.gone()
            } else {
                binding.emptyStateNoInternet.hide()
                binding.webView.visible()
            }
        }
    }

    override fun handleOnBackPressed() {
        // Web history is walked back only while the fragment is visible; otherwise, or on the
        // first page, the host handles the back press.
        if (isVisible && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            communication.handleBackPressByForum()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageArray == null) return

            // A cancelled pick or missing data answers null; otherwise only the single Uri in
            // data.data is passed on.
            val result = if (data == null || resultCode != Activity.RESULT_OK) null else data.data

            uploadMessageArray?.onReceiveValue(if (result == null) null else arrayOf(result))
            // Cleared so that a later chooser call does not answer this callback a second time.
            uploadMessageArray = null
        }
    }

    /**
     * Interface for communication with the host activity.
     */
    interface ForumCommunication {
        /**
         * Called with false while the keyboard is visible and with true once it hides.
         */
        fun toggleNavigationBar(show: Boolean)
        fun handleBackPressByForum()
    }
}
