/*
 * Mutable defaults: five minutes for surveys, five seconds for SOS.
 */
package com.welvavo.sosmex.dependencies.app

class AppConfigurationImpl : AppConfiguration {
    override var minutesSurveyNotification: Long = 5
    override var secondsDurationSOS: Int = 5
}
