package com.welvavo.sosmex.utils.passwordstrenghmeter

import androidx.annotation.ColorRes

/**
 * One level of [PasswordStrengthMeter]: the text it shows and the colour resource of its segments.
 */
data class PasswordStrengthLevel(
    val message: String,
    @ColorRes val colorSegment: Int
)
