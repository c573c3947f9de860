package com.welvavo.kmmsharedmodule.passwordmeter

/**
 * Ordered from weakest to strongest: callers compare ordinals. title and color are the names of
 * the string and colour resources that show the level.
 */
enum class PasswordLevel(val title: String, val color: String) {
    VERY_WEAK("password_level_very_weak", "password_level_very_weak"),
    WEAK("password_level_weak", "password_level_weak"),
    GOOD("password_level_good", "password_level_good"),
    STRONG("password_level_strong", "password_level_strong")
}
