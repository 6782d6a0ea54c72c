/*
 * Flattens a product, with its prices, option groups, sizes, picking methods, sale dates and
 * promotions, into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order, because a Parcel holds
 * no field names, only a stream of values. Nullable nested values carry a leading presence int,
 * and lists carry a leading count. Enums travel as their constant names.
 */
package com.norvevex.mcdonalds.catalog_ui.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod
import com.norvevex.mcdonalds.catalog_domain.model.ProductType

/**
 * The order of writes in writeToParcel, not the order of these properties, sets the wire layout.
 * Any field that is added or moved must be changed in both the writer and the reader at the same
 * position.
 */
data class ParcelProduct(
    val id: String,
    val identifier: String?,
    val name: String?,
    val description: String?,
    val imageUrl: String?,
    val originalPrice: ParcelPrice?,
    val originalLoyaltyPrice: ParcelPrice? = null,
    val price: ParcelPrice?,
    val unifiedPrice: ParcelPrice?,
    val taxes: ParcelPrice?,
    val combo: Boolean?,
    val optionsGroups: List<ParcelOptionGroup>,
    val qty: Int,
    val maxQuantity: Int,
    val categoryId: String?,
    val categoryName: String?,
    val itemListName: String? = null,
    val permittedAreas: List<ProductOrderPickingMethod>?,
    val advanceSaleDates: ParcelAdvanceSaleDates?,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val isRedeemable: Boolean = false,
    val points: Int,
    val loyaltyImg: String,
    val active: Boolean = false,
    val sizes: List<ParcelProductSize>,
    val selectedSize: String?,
    val gPayPromo: Boolean,
    val productType: ProductType,
    val promo: List<ParcelPromotionLite>?
) : Parcelable {

    /**
     * Each nullable nested object is written as 0 when absent. When present, it is written as 1
     * followed by that object's own fields. The reader checks this flag before it calls the nested
     * CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        // For example, a null originalPrice adds a single int 0. A present one adds 1 and then
        // whatever ParcelPrice.writeToParcel emits.
        if (originalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalPrice.writeToParcel(parcel, flags)
        }
        if (originalLoyaltyPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            originalLoyaltyPrice.writeToParcel(parcel, flags)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            price.writeToParcel(parcel, flags)
        }
        if (unifiedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            unifiedPrice.writeToParcel(parcel, flags)
        }
        if (taxes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            taxes.writeToParcel(parcel, flags)
        }
        // The nullable Boolean needs two ints to keep three states: 0 means null, 1 then 0 means
        // false, and 1 then 1 means true.
        if (combo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (combo) 1 else 0)
        }
        // The count comes first so the reader can build the list with List(count) and read exactly
        // that many groups. An empty list writes just 0.
        parcel.writeInt(optionsGroups.size)
        optionsGroups.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(qty)
        parcel.writeInt(maxQuantity)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(itemListName)
        // The list is nullable, so it carries both a presence flag and a count. For example, two
        // areas write 1, 2, then two names.
        if (permittedAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permittedAreas.size)
            permittedAreas.forEach { parcel.writeString(it.name) }
        }
        if (advanceSaleDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advanceSaleDates.writeToParcel(parcel, flags)
        }
        // Non-null Booleans are written as a single int, 1 or 0, and read back as value != 0.
        parcel.writeInt(if (isPromo) 1 else 0)
        parcel.writeLong(promotionAmount)
        parcel.writeInt(if (isRedeemable) 1 else 0)
        parcel.writeInt(points)
        parcel.writeString(loyaltyImg)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(sizes.size)
        sizes.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(selectedSize)
        parcel.writeInt(if (gPayPromo) 1 else 0)
        // The enum is stored by name, so renaming a ProductType constant makes older parcels fail
        // to read.
        parcel.writeString(productType.name)
        if (promo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promo.size)
            promo.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0, so no special contents are flagged for this parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelProduct> {
        /**
         * The id and loyaltyImg strings use !!, so reading a null there throws a
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = ParcelProduct(
            id = parcel.readString()!!,
            identifier = parcel.readString(),
            name = parcel.readString(),
            description = parcel.readString(),
            imageUrl = parcel.readString(),
            originalPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
            originalLoyaltyPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
            price = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
            unifiedPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
            taxes = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel),
            combo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            optionsGroups = List(parcel.readInt()) { ParcelOptionGroup.CREATOR.createFromParcel(parcel) },
            qty = parcel.readInt(),
            maxQuantity = parcel.readInt(),
            categoryId = parcel.readString(),
            categoryName = parcel.readString(),
            itemListName = parcel.readString(),
            permittedAreas = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // ProductOrderPickingMethod constant.
                ProductOrderPickingMethod.valueOf(parcel.readString()!!)
            },
            advanceSaleDates = if (parcel.readInt() == 0) null else ParcelAdvanceSaleDates.CREATOR.createFromParcel(parcel),
            isPromo = parcel.readInt() != 0,
            promotionAmount = parcel.readLong(),
            isRedeemable = parcel.readInt() != 0,
            points = parcel.readInt(),
            loyaltyImg = parcel.readString()!!,
            active = parcel.readInt() != 0,
            sizes = List(parcel.readInt()) { ParcelProductSize.CREATOR.createFromParcel(parcel) },
            selectedSize = parcel.readString(),
            gPayPromo = parcel.readInt() != 0,
            productType = ProductType.valueOf(parcel.readString()!!),
            promo = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                // Each promotion is read by its own CREATOR, which must consume exactly what its
                // writeToParcel produced, or every later read shifts.
                ParcelPromotionLite.CREATOR.createFromParcel(parcel)
            }
        )
        /**
         * Supplies an array of nulls of the requested size, which the Parcelable framework fills
         * when it reads arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<ParcelProduct>(size)
    }
}
