/*
 * Carries an image's url and type, both nullable, across Android parcels. The private constructor
 * reads the two strings in the same order that writeToParcel writes them, and CREATOR builds
 * instances back from a parcel.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelOrderSpecialSalesImage(
  val url: String?,
  val type: String?,
): Parcelable {

  private constructor(parcel: Parcel): this(
    url = parcel.readString(),
    type = parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ParcelOrderSpecialSalesImage> = object: Parcelable.Creator<ParcelOrderSpecialSalesImage> {
      override fun createFromParcel(parcel: Parcel): ParcelOrderSpecialSalesImage {
        return ParcelOrderSpecialSalesImage(parcel)
      }

      override fun newArray(size: Int): Array<ParcelOrderSpecialSalesImage?> {
        return arrayOfNulls(size)
      }
    }
  }
}
