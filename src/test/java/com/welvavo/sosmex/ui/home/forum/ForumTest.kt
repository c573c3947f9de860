package com.welvavo.sosmex.ui.home.forum

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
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
        assertEquals("https://forum.example/", shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://forum.example/t/2")))
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://otro.example/")))
        val outside = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, outside.action)
        assertEquals("https://otro.example/", outside.dataString)
    }

    private fun request(url: String) = object : android.webkit.WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
