/*
 * Callback that feed rows use to hand a phone number to their host.
 */
package com.welvavo.sosmex.ui.home.feed.adapter

interface ContactsFeedActionsCommunication {
    fun onInviteActions(userPhone: String)
}
