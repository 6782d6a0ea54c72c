/*
 * Carries an advance-sale date window, plus an optional title, message and two URL strings, across
 * an Android Parcel. writeToParcel writes the six strings in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together. The two dates are read with a non-null assertion, while the other four strings may
 * come back null.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

/**
 * [ParcelAdvanceSaleDates] Contiene las fechas para la
 * venta adelantada.
 */
data class ParcelAdvanceSaleDates(
    val dateFrom: String,
    val dateTo: String,
    val title: String? = null,
    val message: String? = null,
    val textUrl: String? = null,
    val linkUrl: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelAdvanceSaleDates> = Creator()
    }

    class Creator : Parcelable.Creator<ParcelAdvanceSaleDates> {
        override fun createFromParcel(parcel: Parcel): ParcelAdvanceSaleDates {
            // Throws if either date slot was written as null, because the first two reads are
            // asserted non-null.
            return ParcelAdvanceSaleDates(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelAdvanceSaleDates?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateFrom)
        parcel.writeString(dateTo)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(textUrl)
        parcel.writeString(linkUrl)
    }
}
