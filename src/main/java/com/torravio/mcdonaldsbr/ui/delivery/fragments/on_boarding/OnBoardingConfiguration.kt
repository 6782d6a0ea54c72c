/*
 * Carries the drawable and string resource ids plus the exit-button flag for one onboarding page.
 * It implements Parcelable by hand, with a Parcel constructor, writeToParcel and a CREATOR
 * companion, so it can travel in a Bundle.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingConfiguration(
    val drawable: Int,
    val title: Int,
    val message: Int,
    val buttonText: Int,
    val showExit: Boolean
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; reordering either side would swap
     * the resource ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(drawable)
        parcel.writeInt(title)
        parcel.writeInt(message)
        parcel.writeInt(buttonText)
        // The flag travels as an int, 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (showExit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingConfiguration> {
        override fun createFromParcel(parcel: Parcel): OnBoardingConfiguration {
            return OnBoardingConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<OnBoardingConfiguration?> {
            return arrayOfNulls(size)
        }
    }

}
