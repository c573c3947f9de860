/*
 * Eight slider kinds; ordinals follow declaration order, from SliderWelcome 0 to SliderSponsored
 * 7.
 */
package com.welvavo.kmmsharedmodule.model

enum class SliderType {
    SliderWelcome,
    SliderPanic,
    SliderMessage,
    SliderLocation,
    SliderCountry,
    SliderPermissions,
    SliderContacts,
    SliderSponsored
}
