/*
 * Converts the domain restaurant model into its Parcelize counterparts so it can be handed to the
 * UI layer. The conversion is nested: the restaurant copies its fields directly and delegates its
 * ecommerce hours configuration. That configuration maps each restaurant-hour and service-hour
 * entry, and each service-hour entry converts its area type and its list of days. Each day in turn
 * converts its list of open/close periods. Every function builds a new object and reads only its
 * receiver.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.models

import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours

/**
 * Copies every field one-to-one except the ecommerce hours configuration, which is converted
 * deeply so no domain hour objects end up inside the parcel.
 */
fun Restaurant.toParcelizeRestaurant(): ParcelizeRestaurant {
    return ParcelizeRestaurant(
        id = id,
        name = name,
        city = city,
        neighborhood = neighborhood,
        address = address,
        cep = cep,
        phone = phone,
        phoneMc = phoneMc,
        services = services,
        lat = lat,
        lng = lng,
        active = active,
        distance = distance,
        code = code,
        alias = alias,
        country = country,
        description = description,
        promotions = promotions,
        timezone = timezone,
        isFavorite = isFavorite,
        ecommerceHoursConfiguration = ecommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration(),
        infoStatus = infoStatus,
        statusRestaurant = statusRestaurant,
        loyalty = loyalty
    )
}

/**
 * Private because it is only reached through toParcelizeRestaurant; both lists keep their order
 * and size, and an empty list maps to an empty list.
 */
private fun EcommerceHoursConfiguration.toParcelizeEcommerceHoursConfiguration(): ParcelizeEcommerceHoursConfiguration {
    return ParcelizeEcommerceHoursConfiguration(
        restaurantHour = restaurantHour.map { it.toParcelizeRestaurantHourDays() },
        serviceHour = serviceHour.map { it.toParcelizeRestaurantServiceHours() }
    )
}

/**
 * Converts the area type and every day entry of one service, reusing the same day converter as the
 * restaurant hours.
 */
fun RestaurantServiceHours.toParcelizeRestaurantServiceHours(): ParcelizeRestaurantServiceHours {
    return ParcelizeRestaurantServiceHours(
        type = type.toParcelizeRestaurantServiceArea(),
        daysOfWeek = daysOfWeek.map { it.toParcelizeRestaurantHourDays() }
    )
}

/**
 * Used as an expression with no else branch, so a new RestaurantServiceArea case must get a
 * matching branch here before the code compiles.
 */
fun RestaurantServiceArea.toParcelizeRestaurantServiceArea(): ParcelizeRestaurantServiceArea {
    return when (this) {
        RestaurantServiceArea.Delivery -> ParcelizeRestaurantServiceArea.Delivery
        RestaurantServiceArea.Parking -> ParcelizeRestaurantServiceArea.Parking
        RestaurantServiceArea.Restaurant -> ParcelizeRestaurantServiceArea.Restaurant
        RestaurantServiceArea.McAuto -> ParcelizeRestaurantServiceArea.McAuto
        RestaurantServiceArea.Table -> ParcelizeRestaurantServiceArea.Table
    }
}

/**
 * The day value is copied as is; only its time periods are converted.
 */
fun RestaurantHourDays.toParcelizeRestaurantHourDays(): ParcelizeRestaurantHourDays {
    return ParcelizeRestaurantHourDays(
        day = day,
        timePeriods = timePeriods.map { it.toParcelizeRestaurantHours() }
    )
}

/**
 * Opening and closing values are copied unchanged, with no parsing or validation.
 */
fun RestaurantHours.toParcelizeRestaurantHours(): ParcelizeRestaurantHours {
    return ParcelizeRestaurantHours(
        hourOpen = hourOpen,
        hourClose = hourClose
    )
}
