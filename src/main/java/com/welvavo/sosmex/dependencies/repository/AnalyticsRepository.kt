/*
 * Declares the analytics events the app can record: one method per fixed event, plus an error
 * report, a user lookup that carries an id, and an event with a caller-chosen name.
 */
package com.welvavo.sosmex.dependencies.repository

interface AnalyticsRepository {
    fun initWeplanException(exception: Exception)
    fun initWeplanSdkEvent()
    fun trackFindUserEvent(userId: String)
    fun trackSendInvitationEvent()
    fun trackChooseCountryEvent()
    fun trackBecomeHelper()
    fun initEmergencyByPressButton()
    fun initEmergencyByShake()
    fun initEmergencyByWidget()
    fun trackAddedSafePlace()
    fun trackInitRoute()
    fun trackCompleteRoute()
    fun trackFloatWindowOpen()
    fun trackSingleEvent(event: String)
}
