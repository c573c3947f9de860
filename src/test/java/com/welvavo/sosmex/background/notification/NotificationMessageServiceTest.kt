/*
 * Checks how pushes are handled. push() hands a data message straight to a fresh
 * NotificationMessageService, and the tests read the posted notifications and follow the saved
 * intent of the single one. An SOS push on CHANNEL_ID_SOS notifies, and its alert screen can call
 * and guide. A CHANNEL_ID_HELPER push notifies only near the alert's point, checked against a
 * location given after the push, and its screen hides the call slider. Pushes with a forum link, a
 * redeem code or a phone check open home through the splash, which then shows the matching screen.
 */
package com.welvavo.sosmex.background.notification

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.firebase.messaging.RemoteMessage
import com.ncorti.slidetoact.SlideToActView
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.ui.home.forum.ForumFragment
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.untilHome
import com.welvavo.sosmex.ui.home.notificationsos.NotificationSosActivity
import com.welvavo.sosmex.ui.splash.SplashActivity
import com.welvavo.sosmex.ui.home.redeem.RedeemCodeFragment
import com.welvavo.sosmex.ui.login.VerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationMessageServiceTest : AppTest() {

    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The push host hands the service a data message. */
    private fun push(data: Map<String, String>) {
        // A new service is created for each push so that its setup runs. idle() then lets posted
        // work finish before notifications are read.
        val service = Robolectric.buildService(NotificationMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build())
        idle()
    }

    /**
     * android_channel_id picks SOS or helper handling. data_extra carries the alert's name, point,
     * phone and date as JSON.
     */
    private fun sos(channel: String) = mapOf(
        "title" to "Alerta SOS", "body" to "Ana necesita ayuda", "android_channel_id" to channel,
        "data_extra" to """{"userName":"Ana","lat":19.0433,"lng":-98.1981,"phone":"+522221234567","date":1}"""
    )

    private fun here(lat: Double, lng: Double) = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })

    /** Taps the only notification: starts what its PendingIntent holds. */
    private fun tapNotification(): Intent = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

    @Test
    fun `an SOS push notifies, and its alert screen shows who, where, and calls or guides there`() {
        push(sos("CHANNEL_ID_SOS"))
        until { notifications.allNotifications.isNotEmpty() }
        val shown = notifications.allNotifications.single()
        assertEquals("CHANNEL_ID_SOS", shown.channelId)
        assertEquals("Alerta SOS", shown.extras.getString("android.title"))

        // tapNotification uses single(), so it fails unless exactly one notification is showing.
        // The intent saved in its PendingIntent is launched directly.
        val alert = launch(tapNotification()) as NotificationSosActivity
        // The device's geocoder knows no street here: name, phone and map point are shown.
        until { texts(alert.window.decorView).containsAll(listOf("Ana", "+522221234567")) }

        // The slide is completed by calling its listener, which must start a dial intent for the
        // alert's phone.
        alert.requireViewById<SlideToActView>(R.id.slideCallEmergency).onSlideCompleteListener!!
            .onSlideComplete(alert.requireViewById(R.id.slideCallEmergency))
        assertEquals("tel:+522221234567", shadowOf(alert).nextStartedActivity.dataString)
        alert.requireViewById<SlideToActView>(R.id.slideDirections).onSlideCompleteListener!!
            .onSlideComplete(alert.requireViewById(R.id.slideDirections))
        // The directions intent must carry the alert's lat,lng from data_extra as its destination.
        assertTrue(shadowOf(alert).nextStartedActivity.dataString!!.contains("destination=19.0433,-98.1981"))
    }

    @Test
    fun `a helper push notifies only within 800 m of the alert, and its screen offers no call`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The push comes before the location, so the distance check runs on a fix delivered after
        // the message.
        push(sos("CHANNEL_ID_HELPER"))
        // 0.0100° north of the alert's 19.0433, at about 111 km per degree of latitude, is beyond
        // the 800 m limit.
        here(19.0533, -98.1981) // about 1.1 km away
        idle()
        assertTrue(notifications.allNotifications.isEmpty())

        push(sos("CHANNEL_ID_HELPER"))
        // 19.0460 − 19.0433 = 0.0027°, roughly 300 m, which is inside the limit. The first push
        // posted nothing, so tapNotification finds exactly one notification.
        here(19.0460, -98.1981) // about 300 m away
        until { notifications.allNotifications.isNotEmpty() }
        val alert = launch(tapNotification()) as NotificationSosActivity
        assertEquals(View.GONE, alert.requireViewById<View>(R.id.slideCallEmergency).visibility)
        assertEquals(View.VISIBLE, alert.requireViewById<View>(R.id.slideDirections).visibility)
    }

    @Test
    fun `a push without its title shows nothing`() {
        // Every other field is present, so the missing title alone must stop the notification.
        push(sos("CHANNEL_ID_SOS") - "title")
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun `a news push with a forum link opens the forum page from home`() {
        openHome()
        // No android_channel_id is given, yet the notice must land on CHANNEL_ID_SOS.
        push(mapOf("title" to "Foro", "body" to "Nuevo tema", "url_forum" to "https://forum.example/t/1"))
        val shown = notifications.allNotifications.single()
        assertEquals("CHANNEL_ID_SOS", shown.channelId)
        val open = tapNotification()
        // The tap opens the splash, not home. untilHome follows it to home, where the forum
        // fragment's WebView must have loaded the link.
        assertEquals(SplashActivity::class.java.name, open.component!!.className)

        val home = untilHome(open)
        val forum = home.supportFragmentManager.fragments.filterIsInstance<ForumFragment>().single()
        assertEquals("https://forum.example/t/1", shadowOf(forum.requireView().requireViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun `pushes with a redeem code or a phone check open those screens from home`() {
        openHome()
        push(mapOf("title" to "Regalo", "body" to "Canjea tu código", "redeem_code" to "apoyo"))
        val redeem = untilHome(tapNotification()).supportFragmentManager.fragments.filterIsInstance<RedeemCodeFragment>().single()
        assertEquals("apoyo", redeem.requireView().requireViewById<EditText>(R.id.etRedeemCode).text.toString())

        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        // The earlier notice was cancelled first, so tapNotification sees only this one.
        push(mapOf("title" to "Verifica", "body" to "Confirma tu teléfono", "verify_phone_deep_link" to "true"))
        val home = untilHome(tapNotification())
        // Home, not the notification itself, starts VerifyActivity for the phone check.
        assertEquals(VerifyActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
