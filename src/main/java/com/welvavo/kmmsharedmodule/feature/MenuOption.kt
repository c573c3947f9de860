/*
 * Enumerates menu entries, each pairing an icon key with a text key under a snake_case serialized
 * name. kotlinx.serialization encodes an entry only as that name, so icon and text never appear in
 * the payload.
 */
package com.welvavo.kmmsharedmodule.feature

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class MenuOption(
    val icon: String = "",
    val text: String = "",
) {
    /**
     * Every entry passes both arguments, so the empty-string defaults of icon and text are never
     * used.
     */
    @SerialName("technical_support")
    TECHNICAL_SUPPORT(
        "ic_menu_settings",
        "title_menu_technical_support",
    ),

    @SerialName("women_phone_attention")
    WOMEN_PHONE_ATTENTION(
        "ic_phone_call",
        "title_menu_women_phone",
    ),

    @SerialName("feed")
    FEED(
        "ic_feed_menu",
        "title_menu_my_feed",
    ),

    @SerialName("convert_premium")
    CONVERT_PREMIUM(
        "ic_menu_premium",
        "title_menu_convert_premium",
    ),

    @SerialName("safe_places")
    SAFE_PLACES(
        "ic_menu_safe_places",
        "title_my_safe_places",
    ),

    @SerialName("test_panic_button")
    TEST_PANIC_BUTTON(
        "ic_menu_test_panic_button",
        "title_menu_test_sos",
    ),

    @SerialName("emergency_message")
    EMERGENCY_MESSAGE(
        "ic_menu_alert",
        "title_menu_edit_sos_message",
    ),

    @SerialName("invite_friend")
    INVITE_FRIEND(
        "ic_menu_invite",
        "title_menu_invite_friend",
    ),

    @SerialName("social_networks")
    SOCIAL_NETWORKS(
        "ic_menu_social_networks",
        "title_menu_social_networks",
    ),

    @SerialName("redeem")
    REDEEM(
        "ic_menu_reward",
        "title_menu_rewards",
    ),

    @SerialName("legal")
    LEGAL(
        "ic_menu_privacy_policy",
        "title_menu_privacy_policy",
    ),

    @SerialName("sign_out")
    SIGN_OUT(
        "ic_menu_sign_out",
        "title_menu_sign_out",
    ),

    @SerialName("need_help")
    NEED_HELP(
        "ic_menu_help_institutions",
        "title_menu_help_institutions",
    ),
}
