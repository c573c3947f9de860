/*
 * Maps an application id to its config file name, reads that JSON through the injected file
 * reader, and decodes it into a SharedFeatureConfig.
 */
package com.welvavo.kmmsharedmodule.feature

import com.welvavo.kmmsharedmodule.io.SharedFileReaderContract
import kotlinx.serialization.json.Json

class FeatureConfigFactory(private val sharedFileReader: SharedFileReaderContract) {

    /**
     * Pairs of application id and config file base name, searched in order for the first match.
     */
    private val apps = listOf(
        Pair("com.welvavo.sosmex", "sosmex_config"),
        Pair("com.welvavo.sosmex.irapuato", "vivo_segura_config"),
        Pair("com.welvavo.sosmex.epuebla", "epuebla_config"),
    )

    fun createConfig(appId: String): SharedFeatureConfig {
        // An unknown id throws instead of falling back to any default config.
        val app = apps.find { it.first == appId }
            ?: throw IllegalArgumentException("feature config not found for $appId")

        val jsonConfig = sharedFileReader.readAsString(app.second, JSON_EXTENSION)

        return Json.decodeFromString(SharedFeatureConfig.serializer(), jsonConfig)
    }

    private companion object {
        const val APP_PACKAGE_NAME = "com.welvavo.sosmex"
        const val JSON_EXTENSION = "json"
    }
}
