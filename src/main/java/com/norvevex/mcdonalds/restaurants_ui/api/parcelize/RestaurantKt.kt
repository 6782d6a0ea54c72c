/*
 * Converts a parcelable restaurant back into the domain Restaurant model. toRestaurant copies
 * scalar fields one to one and passes the nested hours configuration down a chain of converters.
 * The configuration maps its two lists. Each service entry converts its area and its days. Each
 * day converts its open and close periods.
 */
@file:JvmName("RestaurantKt")

package com.norvevex.mcdonalds.restaurants_ui.api.parcelize

import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantHours
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurantServiceHours

/**
 * Every property except ecommerceHoursConfiguration passes through unchanged, so a field added to
 * either model must be mapped here by hand.
 */
internal fun ParcelizeRestaurant.toRestaurant(): Restaurant {
  return Restaurant(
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
      distance = distance,
      active = active,
      code = code,
      alias = alias,
      country = country,
      description = description,
      promotions = promotions,
      timezone = timezone,
      isFavorite = isFavorite,
      ecommerceHoursConfiguration = ecommerceHoursConfiguration.toEcommerceHoursConfiguration(),
      infoStatus = infoStatus,
      loyalty = loyalty,
      enabledYuno = enabledYuno,
      statusRestaurant = statusRestaurant
  )
}

/**
 * Both lists are mapped element by element, so the domain lists keep the parcelable order and
 * length, and an empty list stays empty.
 */
private fun ParcelizeEcommerceHoursConfiguration.toEcommerceHoursConfiguration(): EcommerceHoursConfiguration {
  return EcommerceHoursConfiguration(
      restaurantHour = restaurantHour.map { restaurantHourDays -> restaurantHourDays.toRestaurantHourDays() },
      serviceHour = serviceHour.map { restaurantServiceHours -> restaurantServiceHours.toRestaurantServiceHours() }
  )
}

/**
 * The days reuse the same day converter as restaurantHour, so both lists share one day and period
 * mapping.
 */
fun ParcelizeRestaurantServiceHours.toRestaurantServiceHours(): RestaurantServiceHours {
  return RestaurantServiceHours(
      type = type.toRestaurantServiceArea(),
      daysOfWeek = daysOfWeek.map { restaurantHourDays -> restaurantHourDays.toRestaurantHourDays() }
  )
}

private fun ParcelizeRestaurantServiceArea.toRestaurantServiceArea(): RestaurantServiceArea {
  // Cases match by name, and as a when expression with no else this must be exhaustive, so a new
  // parcelable area fails to compile until it is mapped here.
  return when (this) {
    ParcelizeRestaurantServiceArea.Delivery -> RestaurantServiceArea.Delivery
    ParcelizeRestaurantServiceArea.Restaurant -> RestaurantServiceArea.Restaurant
    ParcelizeRestaurantServiceArea.Table -> RestaurantServiceArea.Table
    ParcelizeRestaurantServiceArea.McAuto -> RestaurantServiceArea.McAuto
    ParcelizeRestaurantServiceArea.Parking -> RestaurantServiceArea.Parking
  }
}

fun ParcelizeRestaurantHourDays.toRestaurantHourDays(): RestaurantHourDays {
  return RestaurantHourDays(
      day = day,
      timePeriods = timePeriods.map { restaurantHours -> restaurantHours.toRestaurantHours() }
  )
}

/**
 * Open and close values are copied as they are, with no parsing and no check on their order.
 */
fun ParcelizeRestaurantHours.toRestaurantHours(): RestaurantHours {
  return RestaurantHours(
      hourOpen = hourOpen,
      hourClose = hourClose
  )
}
