/*
 * Carries the entry point into verification and an optional phone number between Android
 * components as a Parcelable. writeToParcel writes the enum name, then a 0 or 1 presence flag,
 * then the phone fields; createFromParcel must read them back in that order.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import android.os.Parcel
import android.os.Parcelable

class PhoneEmailVerificationArgs(
    val from: PhoneVerificationFrom,
    val phone: PhoneNumberData? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The constant's name is stored, so renaming a PhoneVerificationFrom constant makes
            // valueOf throw on older parcels.
            writeString(from.name)
            if (phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                phone.writeToParcel(this, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<PhoneEmailVerificationArgs> {
        override fun createFromParcel(input: Parcel): PhoneEmailVerificationArgs {
            with(input) {
                return PhoneEmailVerificationArgs(
                    from = PhoneVerificationFrom.valueOf(readString()!!),
                    phone = if (readInt() == 0) {
                        null
                    } else {
                        PhoneNumberData.createFromParcel(input)
                    }
                )
            }

        }

        override fun newArray(size: Int): Array<PhoneEmailVerificationArgs?> {
            return arrayOfNulls(size)
        }
    }
}
