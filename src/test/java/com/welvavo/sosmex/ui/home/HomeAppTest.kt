package com.welvavo.sosmex.ui.home

import android.Manifest.permission.*
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.telephony.SmsManager
import androidx.preference.PreferenceManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.welvavo.domainemergency.request.UserRequest
import com.welvavo.domainemergency.request.UserSettingRequest
import com.welvavo.sosmex.AppTest
import com.welvavo.sosmex.BaseApplication
import com.welvavo.sosmex.background.location.LocationBackgroundService
import com.welvavo.sosmex.dependencies.db.ContactEntity
import com.welvavo.sosmex.dependencies.db.UserDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSmsManager
import org.robolectric.Shadows.shadowOf

/** Robolectric has no SMS service behind SmsManager.divideMessage: a phone's split for short texts. */
@Implements(SmsManager::class)
class SmsShadow : ShadowSmsManager() {
    @Implementation
    fun divideMessage(text: String): ArrayList<String> = ArrayList(text.chunked(153))

    @Implementation
    override fun sendMultipartTextMessage(
        to: String, sc: String?, parts: ArrayList<String>, sent: ArrayList<PendingIntent>?, delivered: ArrayList<PendingIntent>?
    ) {
        outbox += to to parts.joinToString("")
        super.sendMultipartTextMessage(to, sc, parts, sent, delivered)
    }

    companion object {
        /** Every text sent through SmsManager: (number, text). */
        val outbox = mutableListOf<Pair<String, String>>()
    }
}

/** The auth stand-in's accounts outlive a test: each test signs up its own. */
private var accounts = 0

/** Base of the home and SOS tests: a user signed up as the app does it, who finished the intro. */
@Config(shadows = [SmsShadow::class])
abstract class HomeAppTest : AppTest() {

    companion object {
        val PERMISSIONS = arrayOf(SEND_SMS, READ_CONTACTS, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, READ_PHONE_STATE, CALL_PHONE, RECORD_AUDIO)
    }

    val component get() = BaseApplication.appComponent
    fun prefs() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Sign-up (Firebase Auth stand-in + user/create), phone verified by OTP, intro done,
     * permissions granted; then home opens.
     */
    fun signedInHome(
        phone: String = "2221234567", contacts: List<ContactEntity> = emptyList(), message: String? = null
    ): NewHomeActivity {
        SmsShadow.outbox.clear()
        val user = FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana${++accounts}@example.com", "Secreta-123").result.user!!
        val endpoints = component.userEndpoints()
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ana").build())
        endpoints.createUser(UserRequest(userName = "Ana", email = user.email, firebaseID = user.uid)).blockingGet()
        runBlocking {
            endpoints.verifyPhone("52$phone", "MX")
            endpoints.verifyOtp(server.rest.outbox.last().text.takeLast(6))
            message?.let { endpoints.updateMessage(UserSettingRequest(mensaje = it, fireBaseID = user.uid)) }
        }
        // Room's database object outlives a test: start from no contacts.
        val contactDao = UserDatabase.getInstance(app).contactDAO()
        contactDao.deleteAllContacts().blockingAwait()
        contacts.forEach { contactDao.insert(it).blockingAwait() }
        prefs().edit().putBoolean("pref_intro_show", true).putString("pref_country_iso_service", "mx")
            .putBoolean("show_case_showed", true).commit()
        shadowOf(app).grantPermissions(*PERMISSIONS)
        LocationBackgroundService.currentPlaceEntity = null // a static: a live share of an earlier test
        return launch(Intent(app, NewHomeActivity::class.java)) as NewHomeActivity
    }

    /** The signed-in user as the stand-in server holds it. */
    fun serverUser() = server.rest.users.getValue(FirebaseAuth.getInstance().currentUser!!.uid)

    /** The stand-in server's alerts from the signed-in user. */
    fun alerts() = server.rest.alerts.filter { it.uid == FirebaseAuth.getInstance().currentUser?.uid }

    /** Runs the last started [type] service as the host would (once the app has started it): create, then the start command. */
    fun <T : Service> runService(type: Class<T>): T {
        val intents = mutableListOf<Intent>()
        until { intents += generateSequence { shadowOf(app).nextStartedService }; intents.any { it.component?.className == type.name } }
        val intent = intents.last { it.component?.className == type.name }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
    }

    /** Puts the device at [lat],[lng]: a GPS fix for the running location requests. */
    fun fix(lat: Double = 19.0433, lng: Double = -98.1981) {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }
}
