/*
 * Carries a city's key, name and state across Android Parcels with hand-written Parcelable code.
 * The companion CREATOR is exposed as a static field through @JvmField, because Android's parcel
 * machinery looks it up by that name.
 */
package com.norvevex.mcdonalds.location_ui.mappers

import android.os.Parcel
import android.os.Parcelable

class ParcelColombiaCity(
    val key: String,
    val city: String,
    val state: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(city)
        out.writeString(state)
    }

    class Creator : Parcelable.Creator<ParcelColombiaCity> {
        /**
         * Reads fields in the same order writeToParcel writes them, and reordering either side
         * would swap values; !! throws if a read string is null.
         */
        override fun createFromParcel(parcel: Parcel): ParcelColombiaCity =
            ParcelColombiaCity(
                key = parcel.readString()!!,
                city = parcel.readString()!!,
                state = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ParcelColombiaCity?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelColombiaCity> = Creator()
    }
}
