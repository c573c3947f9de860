/*
 * Gson model of a link that is also Parcelable, written and read as two strings in a fixed order.
 */
package com.welvavo.domainemergency.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A link of an institution: resourceId names the drawable that shows it.
 */
data class Url(
    @SerializedName("resourceId") val resourceId: String,
    @SerializedName("url") val url: String
) : Parcelable {

    /**
     * Order matters: createFromParcel reads resourceId first, then url.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resourceId)
        out.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Url> {
        override fun createFromParcel(parcel: Parcel): Url {
            // The !! throws if either string was written as null.
            return Url(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Url?> {
            return arrayOfNulls(size)
        }
    }
}
