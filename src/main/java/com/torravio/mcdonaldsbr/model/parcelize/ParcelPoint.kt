/*
 * Parcels a latitude/longitude pair as two doubles, lat before lng, and rebuilds it through the
 * companion CREATOR.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import android.os.Parcel
import android.os.Parcelable

data class ParcelPoint(
  val lat: Double,
  val lng: Double
): Parcelable {

  /**
   * The reads must follow the write order: swapping them would silently swap latitude and
   * longitude, because both are doubles.
   */
  private constructor(parcel: Parcel) : this(
    lat = parcel.readDouble(),
    lng = parcel.readDouble()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(lat)
    parcel.writeDouble(lng)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParcelPoint> {
    override fun createFromParcel(parcel: Parcel): ParcelPoint {
      return ParcelPoint(parcel)
    }

    override fun newArray(size: Int): Array<ParcelPoint?> {
      return arrayOfNulls(size)
    }
  }


}
