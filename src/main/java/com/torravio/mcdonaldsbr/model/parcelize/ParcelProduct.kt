/*
 * Flattens a product, with its prices, option groups, picking methods and advance-sale dates, into
 * an Android Parcel and rebuilds it from one. writeToParcel and Creator.createFromParcel must
 * visit the fields in the same order with the same encoding, because a Parcel holds no field
 * names, so adding, removing or reordering a field means changing both sides together. Each
 * nullable nested value is preceded by an int flag, 0 for null and 1 for present. Nested objects
 * delegate to their own writeToParcel and CREATOR.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.ProductOrderPickingMethod

/**
 * The defaults only matter for direct constructor calls, because every field, defaulted or not, is
 * written to and read from the parcel.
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
    val permittedAreas: List<ProductOrderPickingMethod>?,
    val advanceSaleDates: ParcelAdvanceSaleDates?,
    val isPromo: Boolean,
    val promotionAmount: Long,
    val isRedeemable: Boolean = false,
    val points: Int,
    val loyaltyImg: String,
    val active: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelProduct> = Creator()
    }

    class Creator : Parcelable.Creator<ParcelProduct> {
        override fun createFromParcel(parcel: Parcel): ParcelProduct {
            // id and loyaltyImg are read as nullable strings and forced non-null with !! at
            // construction, so a parcel holding null for either throws NullPointerException.
            val id = parcel.readString()
            val identifier = parcel.readString()
            val name = parcel.readString()
            val description = parcel.readString()
            val imageUrl = parcel.readString()
            // Each nullable price reads its presence flag first. On 0 nothing more is consumed for
            // that field; on any other value the nested ParcelPrice reads its own fields next.
            val originalPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel)
            val originalLoyaltyPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel)
            val price = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel)
            val unifiedPrice = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel)
            val taxes = if (parcel.readInt() == 0) null else ParcelPrice.CREATOR.createFromParcel(parcel)
            // combo takes two ints when present: true is written as 1 then 1, false as 1 then 0,
            // and null as a single 0.
            val combo = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The list length is read first, then exactly that many option groups are read in
            // sequence. A count of 0 yields an empty list, never null.
            val optionsGroups = List(parcel.readInt()) {
                ParcelOptionGroup.CREATOR.createFromParcel(parcel)
            }
            val qty = parcel.readInt()
            val maxQuantity = parcel.readInt()
            val categoryId = parcel.readString()
            val categoryName = parcel.readString()
            // Picking methods travel by constant name, and valueOf throws IllegalArgumentException
            // for a name with no matching ProductOrderPickingMethod constant.
            val permittedAreas = if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                ProductOrderPickingMethod.valueOf(parcel.readString()!!)
            }
            val advanceSaleDates = if (parcel.readInt() == 0) null else ParcelAdvanceSaleDates.CREATOR.createFromParcel(parcel)
            // Booleans are stored as ints, with any nonzero value meaning true.
            val isPromo = parcel.readInt() != 0
            val promotionAmount = parcel.readLong()
            val isRedeemable = parcel.readInt() != 0
            val points = parcel.readInt()
            val loyaltyImg = parcel.readString()
            val active = parcel.readInt() != 0
            return ParcelProduct(
                id!!,
                identifier,
                name,
                description,
                imageUrl,
                originalPrice,
                originalLoyaltyPrice,
                price,
                unifiedPrice,
                taxes,
                combo,
                optionsGroups,
                qty,
                maxQuantity,
                categoryId,
                categoryName,
                permittedAreas,
                advanceSaleDates,
                isPromo,
                promotionAmount,
                isRedeemable,
                points,
                loyaltyImg!!,
                active
            )
        }
        override fun newArray(size: Int): Array<ParcelProduct?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * 0 declares that the parcelled data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Mirrors createFromParcel field for field, and passes flags unchanged to each nested writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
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
        if (combo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (combo) 1 else 0)
        }
        // The count must come before the elements so the reader knows how many option groups to
        // consume.
        parcel.writeInt(optionsGroups.size)
        optionsGroups.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(qty)
        parcel.writeInt(maxQuantity)
        parcel.writeString(categoryId)
        parcel.writeString(categoryName)
        // A null list writes a single 0. Otherwise it writes 1, then the size, then each
        // constant's name, so two methods produce 1, 2, name, name.
        if (permittedAreas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(permittedAreas.size)
            permittedAreas.forEach {
                parcel.writeString(it.name)
            }
        }

        if (advanceSaleDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advanceSaleDates.writeToParcel(parcel, flags)
        }

        parcel.writeInt(if (isPromo) 1 else 0)
        parcel.writeLong(promotionAmount)
        parcel.writeInt(if (isRedeemable) 1 else 0)
        parcel.writeInt(points)
        parcel.writeString(loyaltyImg)
        parcel.writeInt(if (active) 1 else 0)
    }

}
