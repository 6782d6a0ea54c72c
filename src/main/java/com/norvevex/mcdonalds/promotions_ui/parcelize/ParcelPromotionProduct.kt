/*
 * Flattens one cart product into a Parcel and rebuilds it, keeping the same field order on both
 * sides. Every nullable number is preceded by an int flag, 0 for null and 1 for present, so a
 * product with qty null and amount 250 writes 0, then 1 and 250. ParcelPromotionItem embeds these
 * records by calling writeToParcel and createFromParcel directly, so this layout is part of its
 * layout.
 */
package com.norvevex.mcdonalds.promotions_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelPromotionProduct(
    val id: String?,
    val name: String?,
    val qty: Int?,
    val amount: Long?,
    val discount: Long?,
    val discountByUnit: Long?,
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
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amount)
            }
            if (discount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(discount)
            }
            if (discountByUnit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(discountByUnit)
            }
        }
    }

    override fun describeContents(): Int = 0


    companion object CREATOR : Parcelable.Creator<ParcelPromotionProduct> {
        override fun createFromParcel(parcel: Parcel): ParcelPromotionProduct {
            // Each takeIf consumes the flag, and let performs the second read only when the flag
            // is non-zero, which keeps the read position aligned with what the writer emitted.
            return ParcelPromotionProduct(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readLong() },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readLong() },
            )
        }

        override fun newArray(size: Int): Array<ParcelPromotionProduct?> {
            return arrayOfNulls(size)
        }
    }
}
