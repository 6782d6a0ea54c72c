/*
 * Encodes the two option kinds behind one leading int tag: 0 for Selectable, and 1 for Quantity
 * followed by its min and max.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable form of OptionType: a plain selectable option, or one picked by quantity within
 * [Quantity.min] and [Quantity.max].
 */
sealed class ParcelOptionType : Parcelable {
    /**
     * Singleton, so a round trip returns the same Selectable object, and nothing beyond the tag is
     * written.
     */
    object Selectable : ParcelOptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(0)
        }
    }

    data class Quantity(val min: Int, val max: Int) : ParcelOptionType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
            parcel.writeInt(min)
            parcel.writeInt(max)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelOptionType> {
            override fun createFromParcel(parcel: Parcel): ParcelOptionType =
                if (parcel.readInt() == 0) Selectable else Quantity(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<ParcelOptionType?> = arrayOfNulls(size)
        }
    }
}
