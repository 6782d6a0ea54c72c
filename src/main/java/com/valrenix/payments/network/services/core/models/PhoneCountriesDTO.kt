/*
 * Describes one country entry for phone input, mapped from JSON keys such as country_name and
 * prefix_phone, and makes it Parcelable. Fields go into the parcel in one fixed order (name, code,
 * icon, then the prefix object inline), and the Parcel constructor reads them back in that order.
 */
package com.valrenix.payments.network.services.core.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneCountriesDTO(
    @SerializedName("country_name")
    val name: String,
    @SerializedName("country_code")
    val code: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("prefix_phone")
    val prefixPhone: PrefixPhoneDTO
) : Parcelable {
    /**
     * The !! on name and code holds because writeToParcel only ever writes non-null strings there.
     * icon may come back null, because writeString accepts null and readString returns it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        PrefixPhoneDTO.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(icon)
        prefixPhone.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhoneCountriesDTO> {
        override fun createFromParcel(parcel: Parcel): PhoneCountriesDTO {
            return PhoneCountriesDTO(parcel)
        }

        override fun newArray(size: Int): Array<PhoneCountriesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
