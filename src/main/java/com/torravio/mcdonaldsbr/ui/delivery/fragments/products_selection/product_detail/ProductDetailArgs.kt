/*
 * Parcelable navigation args naming a product and, optionally, a cart item; the two strings are
 * written and read back in the same order.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import android.os.Parcel
import android.os.Parcelable

class ProductDetailArgs(
    val productId: String,
    val cartItemId: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(cartItemId)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailArgs> {
        /**
         * A null productId read here makes the !! operator throw NullPointerException; cartItemId
         * may be null.
         */
        override fun createFromParcel(parcel: Parcel): ProductDetailArgs =
            ProductDetailArgs(parcel.readString()!!, parcel.readString())

        override fun newArray(parcelSize: Int): Array<ProductDetailArgs?> = arrayOfNulls(parcelSize)
    }
}
