/*
 * Parcelable arguments for a restaurant detail view: the restaurant, lat and lng values that
 * default to 0.0, and a delivery-section flag that defaults to false.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestaurantDetailArgs(
    val restaurant: ParcelizeRestaurant,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val isDeliverySection: Boolean = false
) : Parcelable
