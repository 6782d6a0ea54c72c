/*
 * Carries a promotion through an Android Parcel by flattening it by hand. writeToParcel and
 * createFromParcel must walk the fields in exactly the same order, because a Parcel stores no
 * field names and each read takes the next value. Nullable scalars travel as a 0/1 presence int
 * followed by the value only when present, and enums travel by name. Each list is written as its
 * size followed by its elements.
 */
package com.norvevex.mcdonalds.promotions_ui.parcelize

import android.os.Parcel
import android.os.Parcelable

import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType

data class ParcelPromotionItem(
    val promotionId: String?,
    val name: String?,
    val status: Int?,
    val type: NewPromotionType?,
    val amount: Long,
    val selfApply: Boolean,
    val userDiscountType: UserDiscountType,
    val enabled: Boolean,
    val code: String?,
    val cartProducts: List<ParcelPromotionProduct>,
    val catalogProducts: List<ParcelProduct>,
    val productsRequired: List<ParcelPromotionProductsRequired>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(promotionId)
            writeString(name)
            // A flag of 0 means null and nothing follows; for status = 5 the parcel holds 1 then
            // 5.
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status)
            }

            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The enum is stored by name, so NewPromotionType.valueOf on read throws
                // IllegalArgumentException if the name matches no constant.
                writeString(type.name)
            }
            writeLong(amount)
            writeInt(if (selfApply) 1 else 0)
            writeString(userDiscountType.name)
            writeInt(if (enabled) 1 else 0)
            writeString(code)
            writeInt(cartProducts.size)
            // These elements are written inline with no class name, so the reader must call
            // ParcelPromotionProduct.createFromParcel at this same position.
            cartProducts.forEach { it.writeToParcel(parcel, flags) }
            writeInt(catalogProducts.size)
            // writeParcelable stores the class name before the data, which is why the reader uses
            // readParcelable with a class loader.
            catalogProducts.forEach { writeParcelable(it, flags) }
            writeInt(productsRequired.size)
            productsRequired.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelPromotionItem> {
        override fun createFromParcel(parcel: Parcel): ParcelPromotionItem {
            // Arguments are evaluated in order, matching the write order above; for each optional
            // field the flag is read first and the value only when the flag is non-zero.
            return ParcelPromotionItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }
                    ?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }
                    ?.let { NewPromotionType.valueOf(parcel.readString()!!) },
                parcel.readLong(),
                parcel.readInt() != 0,
                UserDiscountType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString(),
                MutableList(parcel.readInt()) {
                    ParcelPromotionProduct.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    // The !! throws if readParcelable returns null for an element.
                    parcel.readParcelable<ParcelProduct>(ParcelPromotionItem::class.java.classLoader)!!
                },
                MutableList(parcel.readInt()) {
                    ParcelPromotionProductsRequired.createFromParcel(parcel)
                },
            )
        }

        override fun newArray(size: Int): Array<ParcelPromotionItem?> {
            return arrayOfNulls(size)
        }
    }
}
