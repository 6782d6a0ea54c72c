/*
 * Enum of flex cancellation reasons that implements Parcelable by hand: writeToParcel stores only
 * the constant's name and CREATOR restores it through valueOf.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

enum class ParcelCancellationDetailsFlex : Parcelable {
    FlexCancelledRefund,
    FlexCancelledErrAddress,
    FlexCancelledErrInfo;

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelCancellationDetailsFlex> {
            override fun createFromParcel(parcel: Parcel): ParcelCancellationDetailsFlex {
                // Throws if the string read is null or matches no constant name, since both the !!
                // and valueOf fail on such input.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ParcelCancellationDetailsFlex?> {
                return arrayOfNulls(size)
            }
        }
    }
}
