/*
 * Parcelable tax descriptor made of three nullable strings, written and read as id, then rule,
 * then type.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelTax(
    val id: String?,
    val rule: String?,
    val type: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(rule)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelTax> {
            override fun createFromParcel(parcel: Parcel): ParcelTax =
                ParcelTax(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<ParcelTax?> = arrayOfNulls(size)
        }
    }
}
