package com.welvavo.sosmex.dependencies.review

import android.content.Intent
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.ui.home.NewHomeActivity
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Duration

class StoreReviewTest : AppTest() {

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    @Test
    fun `home asks for a store review once the user tested the SOS`() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        server.rest.users[user.uid] = RestStandIn.User(user.uid).apply { email = user.email; phoneVerified = true }
        prefs().edit().putBoolean("pref_intro_show", true).putBoolean("user_already_test_sos", true).commit()
        launch(Intent(app, NewHomeActivity::class.java))
        repeat(100) { if (!prefs().contains("review_pending")) { idle(Duration.ofMillis(100)); Thread.sleep(50) } }
        // The in-app review ran: with no Play Store on this device it ends unanswered, so it stays pending.
        assertEquals(true, prefs().all["review_pending"])
    }
}
