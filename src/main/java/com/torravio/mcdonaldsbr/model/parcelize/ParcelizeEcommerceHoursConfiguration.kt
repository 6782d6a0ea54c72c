/*
 * Parcels restaurant opening hours and service hours as two lists, each written as a count
 * followed by the items. The constructor rebuilds each list with the item type's
 * parcelableCreator, so the reads must mirror the write order.
 */
package com.torravio.mcdonaldsbr.model.parcelize

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ParcelizeEcommerceHoursConfiguration(
  val restaurantHour: List<ParcelizeRestaurantHourDays> = emptyList(),
  val serviceHour: List<ParcelizeRestaurantServiceHours> = emptyList()
): Parcelable {
  // Each list is read as its size followed by the items, with no per-item null marker
  private constructor(parcel: Parcel) : this(
    List(parcel.readInt()) { parcelableCreator<ParcelizeRestaurantHourDays>().createFromParcel(parcel) },
    List(parcel.readInt()) { parcelableCreator<ParcelizeRestaurantServiceHours>().createFromParcel(parcel) }
  ) {
  }

  /**
   * Items are written inline with writeToParcel rather than writeParcelable, so no class name is
   * stored and the reader must know the item type. For example, two day entries and one service
   * entry write 2, day, day, 1, hours.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(restaurantHour.size)
    for (days in restaurantHour) {
      days.writeToParcel(parcel, flags)
    }
    parcel.writeInt(serviceHour.size)
    for (hours in serviceHour) {
      hours.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ParcelizeEcommerceHoursConfiguration> {
    override fun createFromParcel(parcel: Parcel): ParcelizeEcommerceHoursConfiguration {
      return ParcelizeEcommerceHoursConfiguration(parcel)
    }

    override fun newArray(size: Int): Array<ParcelizeEcommerceHoursConfiguration?> {
      return arrayOfNulls(size)
    }
  }

}
