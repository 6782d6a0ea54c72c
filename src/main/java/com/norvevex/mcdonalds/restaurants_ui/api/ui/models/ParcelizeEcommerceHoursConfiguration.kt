/*
 * Carries restaurant and service hour lists across Android Parcels by hand. writeToParcel writes
 * each list as its size then its entries, and createFromParcel reads them back in that same order,
 * so the two must change together.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ParcelizeEcommerceHoursConfiguration(
    val restaurantHour: List<ParcelizeRestaurantHourDays> = emptyList(),
    val serviceHour: List<ParcelizeRestaurantServiceHours> = emptyList(),
) : Parcelable {

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<ParcelizeEcommerceHoursConfiguration> {
        override fun createFromParcel(parcel: Parcel): ParcelizeEcommerceHoursConfiguration {
            return ParcelizeEcommerceHoursConfiguration(
                restaurantHour = List(parcel.readInt()) { parcelableCreator<ParcelizeRestaurantHourDays>().createFromParcel(parcel) },
                serviceHour = List(parcel.readInt()) { parcelableCreator<ParcelizeRestaurantServiceHours>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<ParcelizeEcommerceHoursConfiguration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For two restaurant hours and no service hours, this writes 2, both entries, then 0.
        restaurantHour.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }

        serviceHour.let { list ->
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
