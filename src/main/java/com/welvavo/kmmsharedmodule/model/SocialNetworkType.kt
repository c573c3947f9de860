/*
 * Three social networks, each carrying the base URL of its site.
 */
package com.welvavo.kmmsharedmodule.model

enum class SocialNetworkType(val url: String) {
    Facebook("https://www.facebook.com/"),
    Linkedn("https://www.linkedin.com/"),
    Instagram("https://www.instagram.com/")
}
