/*
 * Stores two rating ints in a parcel, orderRating first and then deliveryRating, and reads them
 * back in the same order.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelOrderRating(val orderRating: Int,
                             val deliveryRating: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(orderRating)
            writeInt(deliveryRating)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelOrderRating> {
        override fun createFromParcel(parcel: Parcel): ParcelOrderRating {
            with(parcel) {
                // Both fields are Int, so swapping the order of the reads would silently swap the
                // two ratings instead of failing.
                return ParcelOrderRating(readInt(), readInt())
            }
        }

        override fun newArray(size: Int): Array<ParcelOrderRating?> {
            return arrayOfNulls(size)
        }
    }
}
