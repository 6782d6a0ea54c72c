/*
 * Packs a restaurant and the user's location into one Parcelable value, writing both to a Parcel
 * and rebuilding them through CREATOR in the same order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

import android.os.Parcel
import android.os.Parcelable
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant

data class RestaurantHomeDetailArgs(
    val restaurant: ParcelizeRestaurant,
    val userLocation: ParcelPoint
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, so the two sides must change together; the !!
     * throws if either value was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable<ParcelizeRestaurant>(RestaurantHomeDetailArgs::class.java.classLoader)!!,
        parcel.readParcelable<ParcelPoint>(RestaurantHomeDetailArgs::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(restaurant, flags)
        parcel.writeParcelable(userLocation, flags)
    }

    override fun describeContents() = 0

    /**
     * Android's Parcelable machinery looks up this object by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RestaurantHomeDetailArgs> {
        override fun createFromParcel(parcel: Parcel): RestaurantHomeDetailArgs {
            return RestaurantHomeDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<RestaurantHomeDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
