/*
 * Carries an address between Android components by writing its fields to a Parcel in a fixed
 * order; CREATOR rebuilds it by reading them back in that same order. The optional location is
 * nested by calling ParcelPoint's own write and create methods rather than writing the coordinates
 * here.
 */
package com.norvevex.mcdonalds.core_ui.ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelAddress(
    val city: String?,
    val street: String?,
    val poiName: String?,
    val complement: String?,
    val state: String?,
    val postalCode: String?,
    val location: ParcelPoint?,
    val specialInstructions: String?,
    val country: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(poiName)
        parcel.writeString(complement)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        // A null location writes only a 0 marker. Otherwise a 1 marker comes before the two
        // doubles that ParcelPoint writes, so the reader knows whether to consume them.
        if (location == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            location.writeToParcel(parcel, flags)
        }
        parcel.writeString(specialInstructions)
        parcel.writeString(country)
    }


    class Creator : Parcelable.Creator<ParcelAddress> {
        override fun createFromParcel(parcel: Parcel): ParcelAddress {
            // Arguments must match writeToParcel's order exactly. A marker of 0 yields a null
            // location and reads no point data.
            return ParcelAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ParcelPoint.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelAddress?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelAddress> = Creator()
    }
}
