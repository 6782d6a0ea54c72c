/*
 * Enum of two GPS-permission alert kinds that can be passed in a Parcel, stored by constant name
 * and read back by that name.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.managers

import android.os.Parcel
import android.os.Parcelable

enum class AlertDisplayType : Parcelable {
    GPS_ALERT_FOREGROUND_PERMISSION,
    GPS_BACKGROUND_ALERT_PERMISSION;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AlertDisplayType> {
        override fun createFromParcel(parcel: Parcel): AlertDisplayType {
            // Throws on a null string or on a name that matches no constant.
            return AlertDisplayType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AlertDisplayType?> {
            return arrayOfNulls(size)
        }
    }
}
