/*
 * Signs in through SignInActivity by password, Google and Facebook, and checks where each leads
 * and what reaches the server's user map. Password accounts are made in FirebaseAuth and signed
 * out first, and email verification is set by editing the stored account. Google and Facebook
 * results are built by hand and fed back through receiveResult. Because sign-in runs on background
 * threads, await alternates looper time with real sleeps, and nextScreen and shows are built on
 * it.
 */
package com.welvavo.sosmex.ui.login.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SignInTest : AppTest() {

    /**
     * Set by open, which each test calls before touching the screen.
     */
    private lateinit var screen: Activity

    private fun open() {
        screen = launch(Intent(app, SignInActivity::class.java))
    }

    private fun signIn(email: String, password: String) {
        screen.requireViewById<EditText>(R.id.etEmailSignIn).setText(email)
        screen.requireViewById<EditText>(R.id.etPasswordSignIn).setText(password)
        screen.requireViewById<View>(R.id.btnSignIn).performClick()
    }

    /** Runs the main looper, letting the app's background threads and the server answer, until [done]. */
    private fun <T> await(done: () -> T?): T? {
        // idle only advances the main looper, so the real 150 ms sleep gives background threads
        // and the server time to answer. The 60 rounds give 30 s of looper time and about 9 s of
        // sleep before null is returned.
        repeat(60) { idle(Duration.ofMillis(500)); done()?.let { return it }; Thread.sleep(150) }
        return null
    }

    /** The app's next screen (the sign-in providers' own screens aside). */
    private fun nextScreen() = await {
        // Takes started intents off the shadow until one whose class is in the app's package,
        // dropping Google's or Facebook's own activities on the way. It returns null once the list
        // is empty, so await tries again.
        generateSequence { shadowOf(screen).nextStartedActivity }.firstOrNull { it.component?.className?.startsWith("com.welvavo") == true }
    }

    /**
     * takeIf turns false into null, which await treats as not yet. The result is true only if the
     * text appeared within the wait.
     */
    private fun shows(text: String) = (await { texts(screen.window.decorView).contains(text).takeIf { it } } == true).also { if (it) snackbarGone() }

    /** Makes a password account in the Firebase Auth stand-in, signed out; returns its uid. */
    private fun account(email: String, password: String, verified: Boolean): String {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword(email, password).result.user!!.uid
        auth.signOut()
        if (verified) {
            // The auth accounts are kept in these shared preferences as one JSON entry per uid,
            // and setting emailVerified there marks the account verified.
            val store = app.getSharedPreferences("com.google.firebase.auth.accounts", 0)
            val entry = JSONObject(store.getString("account_$uid", null)!!).put("emailVerified", true)
            store.edit().putString("account_$uid", entry.toString()).apply()
        }
        return uid
    }

    @Test
    fun `a verified account signs in, is stored on the server and opens home after the intro`() {
        // With pref_intro_show set, a verified sign-in leads to NewHomeActivity.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_intro_show", true).apply()
        val uid = account("ana@example.com", "Secreta#2024", verified = true)
        open()
        signIn("ana@example.com", "Secreta#2024")
        assertEquals(NewHomeActivity::class.java.name, nextScreen()?.component?.className)
        val user = server.rest.users[uid]!!
        assertEquals("ana@example.com", user.email)
        assertEquals("epuebla", user.appId)
    }

    @Test
    fun `a malformed email, an empty or wrong password are refused`() {
        account("bea@example.com", "Secreta#2024", verified = true)
        open()
        signIn("bea@example", "Secreta#2024")
        // A malformed email and an empty password share one message; only the wrong password gets
        // its own.
        assertTrue(shows(app.getString(R.string.message_error_invalid_email_password)))
        signIn("bea@example.com", "")
        assertTrue(shows(app.getString(R.string.message_error_invalid_email_password)))
        signIn("bea@example.com", "Otra#2024")
        assertTrue(shows(app.getString(R.string.error_login_wrong_password)))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun `an unverified account is sent to verify its email`() {
        val uid = account("cris@example.com", "Secreta#2024", verified = false)
        open()
        signIn("cris@example.com", "Secreta#2024")
        val next = nextScreen()!!
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("extra_verify_email", false))
        assertEquals("cris@example.com", server.rest.users[uid]?.email)
    }

    @Test
    fun `a Google account signs in through its ID token, and a cancelled choice stays on the screen`() {
        open()
        screen.requireViewById<View>(R.id.btnLoginGoogle).performClick()
        idle()
        // The Google button starts the account chooser for a result, and the test answers it
        // itself, first as cancelled.
        val choice = shadowOf(screen).nextStartedActivityForResult
        assertEquals(9902, choice.requestCode)
        shadowOf(screen).receiveResult(choice.intent, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(12501)))
        idle()
        assertNull(FirebaseAuth.getInstance().currentUser)

        screen.requireViewById<View>(R.id.btnLoginGoogle).performClick()
        idle()
        // A second click starts a new request, which is answered this time with a signed-in
        // account.
        val request = shadowOf(screen).nextStartedActivityForResult.intent
        val claims = JSONObject().put("sub", "g-123").put("email", "dana@gmail.example").put("name", "Dana")
        // URL-safe base64 without padding or line breaks, the encoding of a JSON Web Token's
        // parts.
        fun b64(text: String) = Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The token is header, claims and signature joined by dots. Its claims carry the same
        // subject and email the account holds, and the sign-in then stores that email on the
        // server as the user's.
        val account = GoogleSignInAccount.zab(JSONObject().put("id", "g-123").put("tokenId", "${b64("{}")}.${b64(claims.toString())}.sig")
            .put("email", "dana@gmail.example").put("expirationTime", Long.MAX_VALUE / 2000).put("obfuscatedIdentifier", "g")
            .put("grantedScopes", org.json.JSONArray()).toString())
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // This Google user, unknown before, goes to OnBoardingActivity rather than home.
        assertEquals(OnBoardingActivity::class.java.name, nextScreen()?.component?.className)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("dana@gmail.example", server.rest.users[user.uid]?.email)
    }

    @Test
    fun `a Facebook login signs in through its access token`() {
        open()
        screen.requireViewById<View>(R.id.btnLoginFacebook).performClick()
        idle()
        val started = shadowOf(screen).nextStartedActivityForResult
        // The request bundle holds a Facebook SDK parcelable, so its class loader must be the
        // SDK's before getParcelable can read it.
        val request = started.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .apply { classLoader = AccessToken::class.java.classLoader }.getParcelable<android.os.Parcelable>("request")!!
        val token = AccessToken("fb-token-77", app.getString(R.string.facebook_app_id), "fb-77", listOf("public_profile", "email"),
            null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        // The SDK's LoginClient.Result is built by reflection through its createTokenResult
        // method, from the original request and the token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").declaredMethods
            .single { it.name == "createTokenResult" }.apply { isAccessible = true }.invoke(null, request, token) as android.os.Parcelable
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result).putExtras(Bundle()))
        assertEquals(OnBoardingActivity::class.java.name, nextScreen()?.component?.className)
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("facebook.com", user.providerData[1].providerId)
        assertTrue(user.uid in server.rest.users)
    }
}
