/*
 * Holds the arguments that open a product detail screen and flattens them into an Android Parcel.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them, so any edit
 * to one needs the same edit to the other.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

data class ProductDetailArgs(
    val productIdentifier: String,
    val categoryName: String? = null,
    val categoryIdentifier: String? = null,
    val areaDelivery: DeliveryType? = null,
    val promotionAmount: Long? = null,
    val cartItemId: String? = null,
    val fromHome: Boolean = false,
    val isRedeemable: Boolean = false,
    val productType: ProductType = ProductType.REGULAR,
) : Parcelable {
    /**
     * The two nullable non-String fields are each read as a presence flag first, and the value is
     * read only when that flag is non-zero.
     */
    constructor(source: Parcel) : this(
        productIdentifier = source.readString()!!,
        categoryName = source.readString(),
        categoryIdentifier = source.readString(),
        areaDelivery = if (source.readInt() == 0) null else DeliveryType.valueOf(source.readString()!!),
        promotionAmount = if (source.readInt() == 0) null else source.readLong(),
        cartItemId = source.readString(),
        fromHome = source.readInt() != 0,
        isRedeemable = source.readInt() != 0,
        productType = ProductType.valueOf(source.readString()!!),
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(productIdentifier)
        writeString(categoryName)
        writeString(categoryIdentifier)
        // A flag of 0 stands for null; a flag of 1 is followed by the value, so a promotionAmount
        // of 500 is written as 1 and then 500.
        if (areaDelivery == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(areaDelivery.name)
        }
        if (promotionAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(promotionAmount)
        }
        writeString(cartItemId)
        writeInt(if (fromHome) 1 else 0)
        writeInt(if (isRedeemable) 1 else 0)
        // Enums are stored by constant name, so renaming a constant breaks valueOf when an older
        // parcel is read.
        writeString(productType.name)
    }

    class Creator : Parcelable.Creator<ProductDetailArgs> {
        override fun createFromParcel(source: Parcel): ProductDetailArgs =
            ProductDetailArgs(source)

        override fun newArray(size: Int): Array<ProductDetailArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailArgs> = Creator()
    }
}
