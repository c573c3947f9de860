/*
 * Bundles a message's title, text, channel id and extras, defaulting to empty or null.
 */
package com.welvavo.domainemergency.wrapper

data class RemoteMessageWrapper(
    val title: String = "",
    val message: String = "",
    val channelId: String = "",
    val extraData: String = "",
    val data: Map<String, String>? = null
)
