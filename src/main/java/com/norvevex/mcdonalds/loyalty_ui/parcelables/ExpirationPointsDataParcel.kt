/*
 * Makes an expiry points-and-date pair Parcelable by writing and reading fields by hand.
 */
package com.norvevex.mcdonalds.loyalty_ui.parcelables

import android.os.Parcel
import android.os.Parcelable

data class ExpirationPointsDataParcel(val points: Int, val date: String): Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(points)
        out.writeString(date)
    }

    /**
     * The companion named CREATOR becomes the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<ExpirationPointsDataParcel> {
        override fun createFromParcel(parcel: Parcel): ExpirationPointsDataParcel = ExpirationPointsDataParcel(parcel)

        override fun newArray(size: Int): Array<ExpirationPointsDataParcel?> = arrayOfNulls(size)
    }

    /**
     * Fields must be read in the same order writeToParcel writes them, and a null date fails at
     * the !!.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!)
}
