/*
 * Checks the survey that follows an SOS. answerYesFromTheAlarm fires AlarmReceiver directly, finds
 * the question notification and hands the intent behind its first action to untilHome. With an
 * alert on the server, home opens the answer dialog, stores the alert's id and, on yes, loads the
 * survey page for that id. With no alert, home shows no survey fragment.
 */
package com.welvavo.sosmex.ui.home.survey

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.R
import com.welvavo.sosmex.background.alarm.AlarmReceiver
import com.welvavo.sosmex.ui.home.feed.dialogView
import com.welvavo.sosmex.ui.home.feed.openHome
import com.welvavo.sosmex.ui.home.feed.settle
import com.welvavo.sosmex.ui.home.feed.untilHome
import com.welvavo.standin.RestStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SurveyTest : AppTest() {

    /**
     * Declared as a getter, so each read wraps the current NotificationManager in its shadow.
     */
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** The survey alarm set after an SOS fires; the user taps "Yes" on its notification. */
    private fun answerYesFromTheAlarm() = run {
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java))
        idle()
        val notification = notifications.getNotification(180)
        assertEquals("CHANNEL_ID_QUESTION", notification.channelId)
        // The shadow of the action's PendingIntent keeps the intent it was built with, and that
        // intent is opened by hand.
        untilHome(shadowOf(notification.actions[0].actionIntent).savedIntent)
    }

    @Test
    fun `after an SOS the survey alarm asks, and yes opens the survey of that alert`() {
        openHome()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Alert 41 for the signed-in uid is the one the survey must pick: the same 41 ends up in
        // user_id_event and in the page's event parameter.
        server.rest.alerts += RestStandIn.Alert(41, uid, listOf("+525511112222"), false, 19.04, -98.2, System.currentTimeMillis())
        val home = answerYesFromTheAlarm()

        until { home.supportFragmentManager.fragments.any { it is AnswerSurveyFragment } }
        assertEquals("41", PreferenceManager.getDefaultSharedPreferences(app).getString("user_id_event", null))
        dialogView(home).requireViewById<View>(R.id.buttonYesAnswerSurvey).performClick()
        idle()
        val web = home.requireViewById<WebView>(R.id.webViewSurvey)
        assertEquals("https://survey-api.example/Survey/?app=epuebla&event=41", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun `with no survey pending on the server, yes leaves home as it is`() {
        openHome()
        val home = answerYesFromTheAlarm()
        settle()
        assertTrue(home.supportFragmentManager.fragments.none { it is AnswerSurveyFragment || it is SurveyFragment })
    }
}
