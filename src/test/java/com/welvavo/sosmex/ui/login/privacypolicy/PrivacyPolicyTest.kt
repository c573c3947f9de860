/*
 * Follows the sign-in screen's legal legend. Its two clickable spans, ordered by where they start,
 * each open a PrivacyPolicyFragment whose WebView loads the terms or the privacy URL. The page's
 * WebViewClient is then given a request for another host; it must take that request over and start
 * a browser view intent from the application.
 */
package com.welvavo.sosmex.ui.login.privacypolicy

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.login.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class PrivacyPolicyTest : AppTest() {

    @Test
    fun `the sign-in legend's links open the terms and the privacy notice, and outside links the browser`() {
        val screen = launch(Intent(app, SignInActivity::class.java)) as FragmentActivity
        val legend = screen.requireViewById<TextView>(R.id.tvTermsAndConditions)
        val text = legend.text as Spanned
        // Sorting by start ties each span to its place in the text, whatever order getSpans
        // returns. The first span's text ends with a space.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf("Términos y Condiciones ", "Aviso de Privacidad"),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })

        // Clicking a span adds the page fragment with its class name as tag. The first page is
        // dismissed at once, so the second click finds a fresh page.
        fun open(link: ClickableSpan, close: Boolean): WebView {
            link.onClick(legend)
            idle()
            val page = screen.supportFragmentManager.findFragmentByTag(PrivacyPolicyFragment::class.java.name) as PrivacyPolicyFragment
            val web = page.requireView().findViewById<WebView>(R.id.webView)!!
            return web.also { if (close) page.dismissNow() }
        }
        assertEquals("https://sosmex.example/legal/terminos", shadowOf(open(links[0], close = true)).lastLoadedUrl)
        val privacy = open(links[1], close = false)
        assertEquals("https://sosmex.example/legal/privacidad", shadowOf(privacy).lastLoadedUrl)

        val client = shadowOf(privacy).webViewClient
        // A minimal WebResourceRequest for a main-frame GET to an outside URL, enough for
        // shouldOverrideUrlLoading.
        val outside = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://otro.example/ayuda")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertEquals(true, client.shouldOverrideUrlLoading(privacy, outside))
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://otro.example/ayuda", browser.action to browser.dataString)
    }
}
