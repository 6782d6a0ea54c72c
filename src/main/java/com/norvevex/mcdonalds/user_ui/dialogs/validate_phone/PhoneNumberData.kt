/*
 * Parcelable phone number split into prefix and suffix, either of which may be null.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import android.os.Parcel
import android.os.Parcelable

data class PhoneNumberData(
    val prefix: String?,
    val suffix: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order, prefix then suffix, must match the reads in createFromParcel.
            writeString(prefix)
            writeString(suffix)
        }
    }

    companion object CREATOR : Parcelable.Creator<PhoneNumberData> {
        override fun createFromParcel(input: Parcel): PhoneNumberData {
            with(input) {
                return PhoneNumberData(
                    prefix = readString(),
                    suffix = readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<PhoneNumberData?> {
            return arrayOfNulls(size)
        }
    }
}
