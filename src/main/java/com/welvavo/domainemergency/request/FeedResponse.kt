/*
 * Wraps feed entries under the JSON key "feeds"; the list is nullable.
 */
package com.welvavo.domainemergency.request

import com.google.gson.annotations.SerializedName

data class FeedResponse(
    @SerializedName("feeds") val feeds: List<FeedItem>?
)
