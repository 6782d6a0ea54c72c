/*
 * Screen arguments holding a ParcelOrder and the isFromMyOrders flag, written to and read from a
 * Parcel by hand rather than generated.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.os.Parcel
import android.os.Parcelable

import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder

data class OrderDetailArgs(val order: ParcelOrder, val isFromMyOrders: Boolean = false) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderDetailArgs> {
            // Reads fields in the order writeToParcel writes them, the order first and then the
            // flag; changing either order breaks decoding.
            override fun createFromParcel(source: Parcel) = OrderDetailArgs(
                ParcelOrder.CREATOR.createFromParcel(source),
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<OrderDetailArgs?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        order.writeToParcel(parcel, flags)
        // Stores the Boolean as 1 or 0; on read, any nonzero int becomes true.
        parcel.writeInt(if (isFromMyOrders) 1 else 0)
    }
}
