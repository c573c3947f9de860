/*
 * Records each analytics event by logging a fixed event name through the Firebase Analytics
 * instance obtained from the given context. All methods share one parameter Bundle. Only the
 * exception and user-lookup events put a value in it, and they clear it right after logging, so
 * later events are sent with an empty bundle.
 */
package com.welvavo.sosmex.dependencies.repository

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsRepositoryImpl(context: Context) : AnalyticsRepository {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * One mutable bundle is reused by every call, and whatever it holds when logEvent runs is
     * attached to that event.
     */
    private val params = Bundle()

    override fun initWeplanSdkEvent() {
        firebaseAnalytics.logEvent("init_weplan_sdk", params)
    }

    override fun initWeplanException(exception: Exception) {
        params.putString("exception", exception.localizedMessage)
        firebaseAnalytics.logEvent("weplan_exception", params)
        // Clearing here keeps the exception text from being attached to the next event that logs
        // this same bundle.
        params.clear()
    }

    override fun trackFindUserEvent(userId: String) {
        params.putString(FirebaseAnalytics.Param.ITEM_ID, userId)
        firebaseAnalytics.logEvent("find_user_network", params)
        params.clear()
    }

    override fun trackSendInvitationEvent() {
        firebaseAnalytics.logEvent("send_invitation_event", params)
    }

    override fun trackChooseCountryEvent() {
        firebaseAnalytics.logEvent("choose_country_event", params)
    }

    override fun trackBecomeHelper() {
        firebaseAnalytics.logEvent("become_user_helper", params)
    }

    override fun initEmergencyByPressButton() {
        firebaseAnalytics.logEvent("init_by_press_button", params)
    }

    override fun initEmergencyByShake() {
        firebaseAnalytics.logEvent("init_by_shake", params)
    }

    override fun initEmergencyByWidget() {
        firebaseAnalytics.logEvent("init_by_widget", params)
    }

    override fun trackAddedSafePlace() {
        firebaseAnalytics.logEvent("added_safe_place", params)
    }

    override fun trackInitRoute() {
        firebaseAnalytics.logEvent("init_route", params)
    }

    override fun trackCompleteRoute() {
        firebaseAnalytics.logEvent("complete_route", params)
    }

    override fun trackFloatWindowOpen() {
        firebaseAnalytics.logEvent("float_window_open", params)
    }

    override fun trackSingleEvent(event: String) {
        // The caller's string is used as the event name as is, with no check made here.
        firebaseAnalytics.logEvent(event, params)
    }
}
