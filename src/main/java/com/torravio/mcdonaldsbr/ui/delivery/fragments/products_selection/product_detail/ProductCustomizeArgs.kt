/*
 * Wraps a ParcelProduct as Parcelable arguments, handing both writing and reading to ParcelProduct
 * so each side uses its layout.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import android.os.Parcel
import android.os.Parcelable

import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct

class ProductCustomizeArgs(
    val product: ParcelProduct,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adds no fields of its own, so createFromParcel must read exactly what ParcelProduct wrote.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        product.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductCustomizeArgs> {
            override fun createFromParcel(parcel: Parcel) =
                ProductCustomizeArgs(
                    ParcelProduct.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<ProductCustomizeArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
