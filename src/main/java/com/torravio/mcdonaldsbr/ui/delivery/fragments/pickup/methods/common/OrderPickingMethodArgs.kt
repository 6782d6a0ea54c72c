/*
 * Wraps a ParcelOrder so it can travel as a Parcelable navigation argument; writing and reading
 * both delegate wholly to ParcelOrder, so the parcel holds exactly the order's own layout.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common

import android.os.Parcel
import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder

class OrderPickingMethodArgs(val order: ParcelOrder) : Parcelable {

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<OrderPickingMethodArgs> = object : Parcelable.Creator<OrderPickingMethodArgs> {
      override fun createFromParcel(parcel: Parcel): OrderPickingMethodArgs {
        // Reads in the same order that ParcelOrder.writeToParcel wrote, since writeToParcel adds
        // nothing of its own.
        return OrderPickingMethodArgs(ParcelOrder.CREATOR.createFromParcel(parcel))
      }
      override fun newArray(size: Int): Array<OrderPickingMethodArgs?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    order.writeToParcel(parcel, flags)
  }
}
