/*
 * Parcelable pairing of a ProductSizeId with a size code. The id travels as its enum name and the
 * code as a plain string, and both are read back in the same order.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.ProductSizeId

data class ParcelProductSize(
    val id: ProductSizeId,
    val code: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelProductSize> {
            override fun createFromParcel(parcel: Parcel): ParcelProductSize = ParcelProductSize(
                id = ProductSizeId.valueOf(parcel.readString()!!),
                code = parcel.readString().orEmpty(),
            )

            override fun newArray(size: Int): Array<ParcelProductSize?> = arrayOfNulls(size)
        }
    }
}
