/*
 * Serializes a latitude and longitude as two consecutive doubles, lat first, and CREATOR reads
 * them back in that order. The other parcel types embed a point by calling these methods directly.
 */
package com.norvevex.mcdonalds.core_ui.ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelPoint(
    val lat: Double,
    val lng: Double
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    class Creator : Parcelable.Creator<ParcelPoint> {
        override fun createFromParcel(parcel: Parcel): ParcelPoint {
            return ParcelPoint(
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ParcelPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelPoint> = Creator()
    }
}
