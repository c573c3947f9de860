/*
 * Tunable timings for the survey notification and the SOS duration.
 */
package com.welvavo.sosmex.dependencies.app

interface AppConfiguration {
    var minutesSurveyNotification: Long
    var secondsDurationSOS: Int
}
