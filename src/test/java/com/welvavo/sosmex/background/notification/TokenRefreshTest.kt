/*
 * Checks that onNewToken sends the new token to the server for the signed-in user. A server user
 * record is placed under the uid first, and its token field is then polled.
 */
package com.welvavo.sosmex.background.notification

import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import java.time.Duration

class TokenRefreshTest : AppTest() {

    @Test
    fun `a new push token is sent to the server for the signed-in user`() {
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("tok${System.nanoTime()}@example.com", "Secreta-123").result.user!!
        val held = RestStandIn.User(user.uid).also { server.rest.users[user.uid] = it }
        Robolectric.buildService(NotificationMessageService::class.java).create().get().onNewToken("token-2")
        // Up to 50 rounds of 100 ms looper time plus a 50 ms sleep. Once the token is set, the
        // remaining rounds do nothing.
        repeat(50) { if (held.token == null) { idle(Duration.ofMillis(100)); Thread.sleep(50) } }
        assertEquals("token-2", held.token)
    }
}
