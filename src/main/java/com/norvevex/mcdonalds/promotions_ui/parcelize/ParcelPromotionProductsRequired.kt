/*
 * Serializes a required product's id, name and optional quantity into a Parcel and reads them back
 * in that order. The quantity is preceded by a presence int, so a null qty writes a single 0 and
 * qty 3 writes 1 then 3.
 */
package com.norvevex.mcdonalds.promotions_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelPromotionProductsRequired(
    val id: String?,
    val name: String?,
    val qty: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            if (qty == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(qty)
            }
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<ParcelPromotionProductsRequired> {
        override fun createFromParcel(parcel: Parcel): ParcelPromotionProductsRequired {
            // ParcelPromotionItem reads these records inline among its own fields, so a change to
            // this layout shifts every field read after it.
            return ParcelPromotionProductsRequired(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readInt() },
            )
        }

        override fun newArray(size: Int): Array<ParcelPromotionProductsRequired?> {
            return arrayOfNulls(size)
        }
    }
}
