/*
 * Emergency contact stored as a Room row and also Parcelable, so it can be passed between Android
 * components. The full number is built from the country code plus the national number. The
 * selection flag is carried in parcels but never saved to the database.
 */
package com.welvavo.sosmex.dependencies.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class ContactEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "picture")
    var picture: String? = null,
    @ColumnInfo(name = "global_user")
    var globalUser: Boolean = false,
    @ColumnInfo(name = "cc")
    var countryCode: String = "",
    @ColumnInfo(name = "phone")
    var nationalPhone: String = "",
    @ColumnInfo(name = "police")
    var isPolice: Boolean = false,
    @Ignore
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * Plain concatenation with no separator, for example countryCode "+1" and nationalPhone
     * "5550100" give "+15550100".
     */
    val phone: String
        get() = "$countryCode$nationalPhone"

    /**
     * Leaves id at 0 so Room assigns one on insert, and keeps every other field at its default.
     */
    constructor(
        name: String,
        nationalPhone: String,
        countryCode: String
    ) : this() {
        this.name = name
        this.nationalPhone = nationalPhone
        this.countryCode = countryCode
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Only picture may stay null,
     * and the other strings fall back to empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(picture)
        parcel.writeByte(if (globalUser) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeString(nationalPhone)
        parcel.writeByte(if (isPolice) 1 else 0)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<ContactEntity> {
        override fun createFromParcel(parcel: Parcel): ContactEntity {
            return ContactEntity(parcel)
        }

        override fun newArray(size: Int): Array<ContactEntity?> {
            return arrayOfNulls(size)
        }
    }
}
