/*
 * Serialises each constant as its name string and restores it with valueOf, so the parcel carries
 * no ordinals.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable form of OptionGroupType, written by its name.
 */
enum class ParcelOptionGroupType : Parcelable {
    Choice,
    CanAdd,
    Component,
    Combo,
    Condiments,
    Unknown;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelOptionGroupType> {
            // Renaming or removing a constant makes valueOf throw IllegalArgumentException for
            // parcels written with the old name; a null string throws at !!.
            override fun createFromParcel(parcel: Parcel): ParcelOptionGroupType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ParcelOptionGroupType?> = arrayOfNulls(size)
        }
    }
}
