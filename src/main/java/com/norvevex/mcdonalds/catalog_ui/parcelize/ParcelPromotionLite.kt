/*
 * Carries a promotion id, an optional NewPromotionType and an amount through a Parcel, in that
 * field order.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType

/**
 * Parcelable promotion of a product; a missing type is written as an empty name.
 */
data class ParcelPromotionLite(
    val id: String,
    val type: NewPromotionType?,
    val amount: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type?.name.orEmpty())
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelPromotionLite> {
            override fun createFromParcel(parcel: Parcel): ParcelPromotionLite = ParcelPromotionLite(
                id = parcel.readString().orEmpty(),
                type = parcel.readString()?.takeIf { it.isNotEmpty() }?.let { NewPromotionType.valueOf(it) },
                amount = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<ParcelPromotionLite?> = arrayOfNulls(size)
        }
    }
}
