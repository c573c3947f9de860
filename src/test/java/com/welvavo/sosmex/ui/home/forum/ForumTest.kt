/*
 * Tests the forum screen, starting from openHome. The dashboard's left option, labelled "Foro",
 * loads the forum start page in a WebView. Its WebViewClient keeps forum links inside the view and
 * hands other hosts to an ACTION_VIEW activity, and a finished login page clears the web cache. A
 * browsable VIEW link to the forum resolves to the exported NewHomeActivity, which opens
 * ForumFragment on that URL.
 */
package com.welvavo.sosmex.ui.home.forum

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.home.feed.openHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ForumTest : AppTest() {

    @Test
    fun `the dashboard's forum option opens the forum page, and links off the forum open outside`() {
        val home = openHome()
        home.requireViewById<TextView>(R.id.tvLeftDashboardOption).apply { assertEquals("Foro", text.toString()) }.performClick()
        idle()
        val web = home.requireViewById<WebView>(R.id.webView)
        // lastLoadedUrl is the shadow's record of the WebView's most recent load call.
        assertEquals("https://forum.example/", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // false leaves the load to the WebView; true means the client handled the link itself,
        // here by starting an outside activity.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://forum.example/t/2")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://otro.example/")))
        // The outside activity is read from the application's queue of started activities.
        val outside = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://otro.example/", outside.dataString)
    }

    @Test
    fun `a login page in the forum cleans the web cache`() {
        val home = openHome()
        home.requireViewById<TextView>(R.id.tvLeftDashboardOption).performClick()
        idle()
        val web = home.requireViewById<WebView>(R.id.webView)
        // A finished non-login forum page leaves the cache alone; only the login path clears it.
        shadowOf(web).webViewClient.onPageFinished(web, "https://forum.example/t/2")
        assertFalse(shadowOf(web).wasClearCacheCalled())
        shadowOf(web).webViewClient.onPageFinished(web, "https://forum.example/login")
        assertTrue(shadowOf(web).wasClearCacheCalled())
    }

    @Test
    fun `a forum link from outside opens in the forum at home`() {
        // Called only for its setup of user, preferences and permissions; the home it returns is
        // not used.
        openHome()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://forum.example/t/7")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving with flags 0 matches the manifest's intent filters; the !! fails if no
        // activity accepts the link.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(NewHomeActivity::class.java.name, target.name)
        assertTrue(target.exported)
        // setClassName makes the intent explicit for the resolved activity while keeping its
        // action, category and URL.
        val home = launch(link.setClassName(app, target.name)) as NewHomeActivity
        val forum = home.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        assertEquals("https://forum.example/t/7", shadowOf(forum.requireView().requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    /**
     * A main-frame GET request with a gesture, where only the URL differs between calls.
     */
    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
