/*
 * Input filter for the sign-up user field that inserts a dash before text typed at the midpoint
 * position.
 */
package com.welvavo.sosmex.ui.login.signup

import android.text.InputFilter
import android.text.Spanned

class SignUpCodeFilter(private val maxLength: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (dest.toString().trim().length >= maxLength) {
            return null
        } else {
            // Example: with maxLength 9, typing "A" at index 4 yields "-A", but only if the field
            // has no dash yet; returning null keeps the typed text unchanged.
            return if (dstart == maxLength / 2) {
                if (!dest.toString().contains("-")) {
                    "-$source"
                } else {
                    null
                }
            } else {
                null
            }
        }
    }
}
