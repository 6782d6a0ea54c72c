/*
 * Holds one restaurant's details as a Parcelable value, so the whole object can be put into an
 * Android Bundle and read back as a copy.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import android.os.Parcelable
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.StatusRestaurant
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so every property type must be
 * one it can write. Defaults apply only when a Kotlin caller leaves an argument out. The
 * infoStatus parameter has no default but follows defaulted ones, so callers must name it or pass
 * every earlier argument.
 */
@Parcelize
data class ParcelizeRestaurant(
    val id: String,
    val name: String,
    val city: String,
    val neighborhood: String,
    val address: String,
    val cep: String,
    val phone: String,
    val phoneMc: String,
    val services: List<RestaurantService>,
    val lat: Double,
    val lng: Double,
    val active: Boolean,
    val distance: Double,
    val code: String = "",
    val alias: String = "",
    val country: String = "",
    val description: String = "",
    val promotions: Boolean = false,
    val timezone: String = "",
    val isFavorite: Boolean? = null,
    val ecommerceHoursConfiguration: ParcelizeEcommerceHoursConfiguration = ParcelizeEcommerceHoursConfiguration(),
    val infoStatus: RestaurantInfoStatus,
    val statusRestaurant: StatusRestaurant? = null,
    val loyalty: Boolean = false,
    val enabledYuno: Boolean = false,
    val specialEvent: ParcelizeSpecialEvent? = null
) : Parcelable
