/*
 * Carries a list of text lines and an optional complement string across a Parcel by hand, so the
 * config can travel in a Bundle.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.os.Parcel
import android.os.Parcelable

data class ConfirmAddressDialogConfig(val texts: List<String>, val complement: String?) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order (list, then nullable string) must match the read order in
        // createFromParcel.
        out.writeStringList(texts)
        out.writeString(complement)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmAddressDialogConfig> {
        override fun createFromParcel(parcel: Parcel): ConfirmAddressDialogConfig {
            // The list is read before the complement to match writeToParcel. The !! assumes the
            // list was written as non-null, which the non-null texts field guarantees.
            return ConfirmAddressDialogConfig(parcel.createStringArrayList()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ConfirmAddressDialogConfig?> {
            return arrayOfNulls(size)
        }
    }
}
