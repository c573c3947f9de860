/*
 * Institution data mapped from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle fields in the same order, with the url count
 * written before the urls themselves.
 */
package com.welvavo.domainemergency.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Institution(
    @SerializedName("key") val key: String,
    @SerializedName("description") val description: String,
    @SerializedName("name") val name: String,
    @SerializedName("phones") val phones: List<String>,
    @SerializedName("logo") val logo: String,
    @SerializedName("urls") val urls: List<Url>
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(description)
        out.writeString(name)
        out.writeStringList(phones)
        out.writeString(logo)
        // The count tells createFromParcel how many Url entries to read back; for example, two
        // urls write 2 and then two Url records.
        out.writeInt(urls.size)
        urls.forEach {
            it.writeToParcel(out,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Institution> {
        override fun createFromParcel(parcel: Parcel): Institution {
            // The !! assertions throw if a string field was written as null.
            val key = parcel.readString()!!
            val description = parcel.readString()!!
            val name = parcel.readString()!!
            val phones = parcel.createStringArrayList()
            val logo = parcel.readString()!!
            val sizeUrls = parcel.readInt()
            val urls = mutableListOf<Url>()

            repeat(sizeUrls){
                // Reads one Url from the current parcel position for each counted entry.
                urls.add(Url.CREATOR.createFromParcel(parcel))
            }

            return Institution(
                key,
                description,
                name,
                phones!!,
                logo,
                urls
            )
        }

        override fun newArray(size: Int): Array<Institution?> {
            return arrayOfNulls(size)
        }
    }

}
