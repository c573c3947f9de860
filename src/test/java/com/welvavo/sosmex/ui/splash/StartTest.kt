/*
 * Tests how the app starts. It checks where SplashActivity leads for a new install and for a
 * signed-in user in each preference state, which notification channels the start sets up, and how
 * the push token is sent to the server. splashRoute builds a fresh splash on each call and takes
 * the intent it starts. signedInUser creates an account plus its server record, so one test can
 * change the preferences and route again.
 */
package com.welvavo.sosmex.ui.splash

import android.app.NotificationManager
import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.background.token.TokenServiceUpdate
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.sosmex.ui.login.SignInActivity
import com.welvavo.sosmex.ui.onboarding.OnBoardingActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class StartTest : AppTest() {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** Where the splash leads, without opening that screen. */
    private fun splashRoute(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Takes the recorded start, so the target screen is never built; firstNotNullOf throws if
        // nothing starts within 60 rounds.
        return (0 until 60).firstNotNullOf { idle(Duration.ofMillis(500)); Thread.sleep(100); shadowOf(splash).nextStartedActivity }
    }

    private fun signedInUser(): RestStandIn.User {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("${System.nanoTime()}@example.com", "Clave#2024").result.user!!.uid
        return RestStandIn.User(uid).also { server.rest.users[uid] = it }
    }

    @Test
    fun `a new install goes from the splash to the sign-in screen`() {
        val activity = launchApp()
        assertTrue(activity.javaClass.name, activity is SignInActivity)
        assertTrue(texts(activity.window.decorView).contains("Iniciar sesión"))
    }

    @Test
    fun `the app's start sets up the notification channels`() {
        val channels = app.getSystemService(NotificationManager::class.java)!!.notificationChannels.map { it.id }
        // Sorting removes any dependence on the order the channels were made in, and exactly these
        // four ids must exist.
        assertEquals(listOf("CHANNEL_ID_HELPER", "CHANNEL_ID_QUESTION", "CHANNEL_ID_SHAKER", "CHANNEL_ID_SOS"), channels.sorted())
    }

    @Test
    fun `a signed-in user goes to the onboarding, to the email check, or home once the intro is done`() {
        signedInUser()
        // The default here is true, so false can only come from an extra put as false.
        assertEquals(OnBoardingActivity::class.java.name to false, splashRoute().let { it.component?.className to it.getBooleanExtra("extra_verify_email", true) })
        prefs.edit().putBoolean("pref_require_validate_email", true).apply()
        // Now the default is false, so true proves the flag reached the intent.
        assertEquals(OnBoardingActivity::class.java.name to true, splashRoute().let { it.component?.className to it.getBooleanExtra("extra_verify_email", false) })
        prefs.edit().putBoolean("pref_require_validate_email", false).putBoolean("pref_intro_show", true).apply()
        assertEquals(NewHomeActivity::class.java.name, splashRoute().component?.className)
    }

    @Test
    fun `the splash sends this install's push token to the server, once`() {
        val user = signedInUser()
        fun sync(): String? {
            splashRoute()
            // Drains the started services, looking for the token service; returns null when the
            // splash started none.
            val intent = generateSequence { shadowOf(app).nextStartedService }
                .firstOrNull { it.component?.className == TokenServiceUpdate::class.java.name } ?: return null
            // Robolectric records the start without running the service, so the service is built
            // and started by hand with that intent.
            Robolectric.buildService(TokenServiceUpdate::class.java, intent).create().startCommand(0, 1)
            val token = intent.getStringExtra("arg_token")
            // Waits until the stored token matches the one sent, and returns that token either way
            // after 60 rounds.
            repeat(60) { idle(Duration.ofMillis(500)); if (prefs.getString("token_notifications", "") == token) return token; Thread.sleep(150) }
            return token
        }
        val token = sync()!!
        assertEquals(token, user.token)
        assertEquals(token, prefs.getString("token_notifications", null))
        // The same token again: nothing is sent.
        user.token = null
        sync()
        assertEquals(null, user.token)
    }
}
