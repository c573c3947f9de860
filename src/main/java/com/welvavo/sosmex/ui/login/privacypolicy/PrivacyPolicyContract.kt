/*
 * Marker interface for hosts of the privacy policy dialog.
 */
package com.welvavo.sosmex.ui.login.privacypolicy

interface PrivacyPolicyContract
