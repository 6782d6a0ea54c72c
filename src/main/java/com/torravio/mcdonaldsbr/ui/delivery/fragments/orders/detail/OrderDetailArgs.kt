/*
 * Wraps a ParcelOrder so it can go in a Parcel, handing both writing and reading to the order's
 * own parceling code.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail

import android.os.Parcel
import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder

class OrderDetailArgs constructor(
  val order: ParcelOrder
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Adds nothing of its own, so the parcel holds only the order's data.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    order.writeToParcel(out, flags)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderDetailArgs> {
      override fun createFromParcel(parcel: Parcel): OrderDetailArgs {
        // Reads back the layout that writeToParcel wrote, using the order's CREATOR.
        return OrderDetailArgs(ParcelOrder.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<OrderDetailArgs?> {
        return arrayOfNulls(size)
      }
    }
  }
}
