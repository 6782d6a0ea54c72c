/*
 * Copies an order product into an Android Parcel one field at a time, and the CREATOR rebuilds it
 * by reading the fields back in exactly the same order. Nullable booleans are stored as a presence
 * int followed by a value int. Option groups are stored as a count followed by each group's own
 * fields, with no class header. The product type is stored as its enum name.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelPrice

data class ParcelOrderProduct(val id: String,
                              val identifier: String,
                              val name: String,
                              val price: ParcelPrice,
                              val unit: Int,
                              val categoryId: String,
                              val categoryName: String,
                              val imageUrl: String,
                              val optionGroups: List<ParcelOrderOptionGroup>,
                              val priceWithDiscount: ParcelPrice,
                              val isPromo: Boolean?,
                              val isRedeemable: Boolean,
                              val points: Int,
                              val loyaltyImg: String,
                              val size: String?,
                              val gPayPromo: Boolean,
                              val isCombo: Boolean? = false,
                              val productType: ProductType) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(identifier)
            writeString(name)
            // writeParcelable also records the class name, so the reader must pass a class loader
            // to readParcelable.
            writeParcelable(price, flags)
            writeInt(unit)
            writeString(categoryId)
            writeString(categoryName)
            writeString(imageUrl)
            // The count lets the reader know how many groups follow. For example, two groups are
            // written as 2 and then two inline records, which are read back with the
            // ParcelOrderOptionGroup creator.
            writeInt(optionGroups.size)
            optionGroups.forEach { it.writeToParcel(parcel, flags) }
            writeParcelable(priceWithDiscount, flags)

            // A null value takes one int (0), while true is written as 1,1 and false as 1,0. The
            // reader checks the first int before reading a second one.
            if (isPromo == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(if (isPromo) 1 else 0)
            }

            writeInt(if (isRedeemable) 1 else 0)
            writeInt(points)
            writeString(loyaltyImg)
            // The size is nullable, so it is read back without the !! assertion.
            writeString(size)
            writeInt(if (gPayPromo) 1 else 0)

            if (isCombo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isCombo) 1 else 0)
            }

            // ProductType.valueOf throws IllegalArgumentException if the stored name matches no
            // constant.
            writeString(productType.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParcelOrderProduct> {
        override fun createFromParcel(parcel: Parcel): ParcelOrderProduct {
            with(parcel) {
                // Kotlin evaluates these arguments left to right, which matches the write order.
                // If one read is out of place, every field after it shifts. A null string read
                // where the value is required fails with a NullPointerException.
                return ParcelOrderProduct(
                        readString()!!, readString()!!, readString()!!, readParcelable<ParcelPrice>(ParcelOrderProduct::class.java.classLoader)!!, readInt(), readString()!!, readString()!!, readString()!!,
                        MutableList(readInt()) { parcelableCreator<ParcelOrderOptionGroup>().createFromParcel(this) }.toList(),
                        readParcelable<ParcelPrice>(ParcelOrderProduct::class.java.classLoader)!!, if (readInt() == 0) null else readInt() != 0,
                        readInt() != 0, readInt(), readString()!!, readString(), readInt() != 0,
                        if (readInt() == 0) null else readInt() != 0, ProductType.valueOf(readString()!!))
            }
        }

        override fun newArray(size: Int): Array<ParcelOrderProduct?> {
            return arrayOfNulls(size)
        }
    }
}
