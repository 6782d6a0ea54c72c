/*
 * Carries a chosen payment method's type and optional vaulted token through a Parcel, with both
 * fields written and read back as strings in the same order.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.os.Parcel
import android.os.Parcelable

data class YunoPaymentSelected(

  val vaultedToken: String?,

  val type: String

) : Parcelable
{
  companion object
  {
    @JvmField
    val CREATOR = object : Parcelable.Creator<YunoPaymentSelected>
    {
      // The fields are read in the order writeToParcel writes them, and `type` uses !!, so a null
      // second string throws.
      override fun createFromParcel(parcel: Parcel) = YunoPaymentSelected(
        vaultedToken = parcel.readString(),
        type = parcel.readString()!!,
      )
      override fun newArray(size: Int) = arrayOfNulls<YunoPaymentSelected>(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int)
  {
    parcel.writeString(vaultedToken)
    parcel.writeString(type)
  }
}
