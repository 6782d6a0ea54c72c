/*
 * Holds a phone prefix and a regex string taken from JSON, and flattens both into a Parcel as two
 * strings, prefix first.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrefixPhoneDTO(
    @SerializedName("prefix")
    val prefix: String,
    @SerializedName("regex")
    val regex: String,
) : Parcelable {
    /**
     * Reads must follow the write order. Both values are plain strings, so swapping the reads
     * would exchange prefix and regex without any error. No length or flag is stored, so
     * PhoneCountriesDTO reads this object inline right after icon.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(regex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrefixPhoneDTO> {
        override fun createFromParcel(parcel: Parcel): PrefixPhoneDTO {
            return PrefixPhoneDTO(parcel)
        }

        override fun newArray(size: Int): Array<PrefixPhoneDTO?> {
            return arrayOfNulls(size)
        }
    }
}
