/*
 * Carries an advance-sale date range with optional text across Android Parcels, writing and
 * reading its three strings in one fixed order.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelAdvanceSaleDates(
    val dateFrom: String,
    val dateTo: String,
    val text: String? = null
):Parcelable{

    override fun describeContents(): Int = 0

    /**
     * Write order must match the reads in createFromParcel; reordering either side swaps the
     * values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dateFrom)
        out.writeString(dateTo)
        out.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelAdvanceSaleDates> = Creator()
    }

    class Creator: Parcelable.Creator<ParcelAdvanceSaleDates> {
        /**
         * Both dates are asserted non-null, so a parcel lacking them throws NullPointerException,
         * while text may stay null.
         */
        override fun createFromParcel(parcel: Parcel): ParcelAdvanceSaleDates {
            return ParcelAdvanceSaleDates(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParcelAdvanceSaleDates?> {
            return arrayOfNulls(size)
        }

    }

}
