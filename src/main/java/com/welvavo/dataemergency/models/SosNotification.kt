package com.welvavo.dataemergency.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A model for SOS notification
 * @property userName of the [String]
 * @property picture of the [String]
 * @property lat of the [Double]
 * @property lng of the [Double]
 * @property phone of the [String]
 * @property date of the [Long]
 */
data class SosNotification(
    val userName: String,
    val picture: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val phone: String? = null,
    val date: Long? = null
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(userName)
        writeString(picture)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = value follows)
        lat?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        lng?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        writeString(phone)
        date?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
    }

    companion object {

        /**
         * Exposed as a static field because Android looks up CREATOR on the class by reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SosNotification> {
            // Reads fields in exactly the order writeToParcel writes them, so reordering either
            // side shifts every later read.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SosNotification(
                    userName = readString()!!,
                    picture = readString(),
                    lat = if (readInt() == 0) null else readDouble(),
                    lng = if (readInt() == 0) null else readDouble(),
                    phone = readString(),
                    date = if (readInt() == 0) null else readLong()
                )
            }

            override fun newArray(size: Int): Array<SosNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}
