/*
 * Stores two optional fields, each preceded by an int flag that is 0 when the value is absent and
 * 1 when it is present. The type is stored as its enum name. The image is written inline through
 * its own writeToParcel, with no class header, and is read back through its CREATOR.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelOrderSpecialSales(val type: ParcelOrderSpecialSalesType?,
                                   val image: ParcelOrderSpecialSalesImage?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (type == null) writeInt(0)
            else {
                writeInt(1)
                writeString(type.name)
            }
            if (image == null) writeInt(0)
            else {
                writeInt(1)
                image.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelOrderSpecialSales> {
        override fun createFromParcel(parcel: Parcel): ParcelOrderSpecialSales {
            with(parcel) {
                // The two checks are written differently (== 0 for null, != 0 for present), but
                // both treat 0 as absent. valueOf throws if the stored name is unknown.
                return ParcelOrderSpecialSales(if (readInt() == 0) null else ParcelOrderSpecialSalesType.valueOf(readString()!!), if (readInt() != 0) ParcelOrderSpecialSalesImage.CREATOR.createFromParcel(parcel) else null)
            }
        }

        override fun newArray(size: Int): Array<ParcelOrderSpecialSales?> {
            return arrayOfNulls(size)
        }
    }
}
