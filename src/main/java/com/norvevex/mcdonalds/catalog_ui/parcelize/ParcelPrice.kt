/*
 * Writes amount, the formatted text and the optional tax to a Parcel, and reads them back in that
 * same order.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable price; the tax follows after a 1/0 presence flag, as the other parcels write theirs.
 */
data class ParcelPrice(
    val amount: Long,
    val formatted: String,
    val tax: ParcelTax? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(amount)
        parcel.writeString(formatted)
        // Tax is written inline through ParcelTax.writeToParcel rather than writeParcelable, so
        // the reader must call ParcelTax.CREATOR directly, as createFromParcel does.
        if (tax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tax.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelPrice> {
            override fun createFromParcel(parcel: Parcel): ParcelPrice = ParcelPrice(
                amount = parcel.readLong(),
                formatted = parcel.readString().orEmpty(),
                tax = if (parcel.readInt() == 0) null else ParcelTax.CREATOR.createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<ParcelPrice?> = arrayOfNulls(size)
        }
    }
}
