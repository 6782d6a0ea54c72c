/*
 * Makes a user's points summary Parcelable by writing four Ints followed by one String.
 */
package com.norvevex.mcdonalds.loyalty_ui.parcelables

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyUserPointsParcel(
    val currentPoints: Int,
    val maxPoints: Int,
    val maxPointsDivider: Int,
    val nextExpirationPoints: Int,
    val nextExpirationDays: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is a contract shared with the private constructor below. Adding or moving a
     * field means changing both places together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currentPoints)
        out.writeInt(maxPoints)
        out.writeInt(maxPointsDivider)
        out.writeInt(nextExpirationPoints)
        out.writeString(nextExpirationDays)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyUserPointsParcel> {
        override fun createFromParcel(parcel: Parcel) = LoyaltyUserPointsParcel(parcel)

        override fun newArray(size: Int): Array<LoyaltyUserPointsParcel?> = arrayOfNulls(size)
    }

    /**
     * The reads mirror writeToParcel exactly. A null nextExpirationDays throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )
}
