/*
 * Converts a domain Restaurant into its analytics counterpart. Most fields are passed straight
 * through, while services, the ecommerce hours configuration and the info status go through
 * private helpers. The hours configuration splits into two branches: restaurant hours map each day
 * and its open/close periods, and service hours convert their area type and then reuse the same
 * day mapper. The three when-based helpers list each case explicitly, so a new domain case stops
 * compilation until it is mapped here.
 */
package com.torravio.mcdonaldsbr.mappers.analytics

import com.torravio.domain.restaurants.EcommerceHoursConfiguration
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantHourDays
import com.torravio.domain.restaurants.RestaurantHours
import com.torravio.domain.restaurants.RestaurantInfoStatus
import com.torravio.domain.restaurants.RestaurantService
import com.torravio.domain.restaurants.RestaurantServiceArea
import com.torravio.domain.restaurants.RestaurantServiceHours
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsEcommerceHoursConfiguration
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurant
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantHourDays
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantHours
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantInfoStatus
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantService
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantServiceArea
import com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant.AnalyticsRestaurantServiceHours

/**
 * Only services, ecommerceHoursConfiguration and infoStatus are converted; every other argument is
 * handed over as-is. The services list keeps its order and size, so an empty list stays empty and
 * a repeated service stays repeated.
 */
fun Restaurant.toAnalyticsRestaurant() = AnalyticsRestaurant(
    id = id,
    name = name,
    city = city,
    neighborhood = neighborhood,
    address = address,
    cep = cep,
    phone = phone,
    phoneMc = phoneMc,
    services = services.map { it.toAnalyticsRestaurantService() },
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
    ecommerceHoursConfiguration = ecommerceHoursConfiguration.toAnalyticsEcommerceHoursConfiguration(),
    isFavorite = isFavorite,
    infoStatus = infoStatus.toAnalyticsRestaurantInfoStatus(),
    tips = tips,
    loyalty = loyalty
)

/**
 * Maps each case to the analytics case with the same name, for example DcOut to
 * AnalyticsRestaurantService.DcOut. As an expression body the when must cover every case, so this
 * mapping cannot silently drop one.
 */
private fun RestaurantService.toAnalyticsRestaurantService() = when (this) {
    RestaurantService.BreakFast -> AnalyticsRestaurantService.BreakFast
    RestaurantService.McCafe -> AnalyticsRestaurantService.McCafe
    RestaurantService.DriveThrough -> AnalyticsRestaurantService.DriveThrough
    RestaurantService.DcOut -> AnalyticsRestaurantService.DcOut
    RestaurantService.DcIn -> AnalyticsRestaurantService.DcIn
    RestaurantService.McDelivery -> AnalyticsRestaurantService.McDelivery
    RestaurantService.TimeExtended -> AnalyticsRestaurantService.TimeExtended
    RestaurantService.McParty -> AnalyticsRestaurantService.McParty
    RestaurantService.PlayPlace -> AnalyticsRestaurantService.PlayPlace
    RestaurantService.Parking -> AnalyticsRestaurantService.Parking
    RestaurantService.Wifi -> AnalyticsRestaurantService.Wifi
    RestaurantService.WheelChairAccess -> AnalyticsRestaurantService.WheelChairAccess
    RestaurantService.DessertCenter -> AnalyticsRestaurantService.DessertCenter
    RestaurantService.ShoppingCenter -> AnalyticsRestaurantService.ShoppingCenter
    RestaurantService.Loyalty -> AnalyticsRestaurantService.Loyalty
}

/**
 * The two lists are converted independently, and each keeps its original order and length.
 */
private fun EcommerceHoursConfiguration.toAnalyticsEcommerceHoursConfiguration() = AnalyticsEcommerceHoursConfiguration(
        restaurantHour = restaurantHour.map { it.toAnalyticsRestaurantHourDays() },
        serviceHour = serviceHour.map { it.toAnalyticsRestaurantServiceHours() }
)

/**
 * Only the periods are converted; the day value is copied unchanged, with no parsing or
 * normalisation.
 */
private fun RestaurantHourDays.toAnalyticsRestaurantHourDays() = AnalyticsRestaurantHourDays(
        day = day,
        timePeriods = timePeriods.map { it.toAnalyticsRestaurantHours() }
)

/**
 * The open and close values are copied without validation, so a close earlier than the open passes
 * through as is.
 */
private fun RestaurantHours.toAnalyticsRestaurantHours() = AnalyticsRestaurantHours(
        hourOpen = hourOpen,
        hourClose = hourClose
)

/**
 * Service hours reuse the day mapper used for restaurant hours, so both branches produce the same
 * day structure.
 */
private fun RestaurantServiceHours.toAnalyticsRestaurantServiceHours() = AnalyticsRestaurantServiceHours(
        type = type.toAnalyticsRestaurantServiceArea(),
        daysOfWeek = daysOfWeek.map { it.toAnalyticsRestaurantHourDays() }
)

/**
 * This Parking is a service area and is separate from the Parking case of RestaurantService.
 */
private fun RestaurantServiceArea.toAnalyticsRestaurantServiceArea() = when (this) {
    RestaurantServiceArea.Delivery -> AnalyticsRestaurantServiceArea.Delivery
    RestaurantServiceArea.Restaurant -> AnalyticsRestaurantServiceArea.Restaurant
    RestaurantServiceArea.Table -> AnalyticsRestaurantServiceArea.Table
    RestaurantServiceArea.McAuto -> AnalyticsRestaurantServiceArea.McAuto
    RestaurantServiceArea.Parking -> AnalyticsRestaurantServiceArea.Parking
}

/**
 * Each status maps to its same-named counterpart, so analytics sees the status unchanged.
 */
private fun RestaurantInfoStatus.toAnalyticsRestaurantInfoStatus() = when (this) {
    RestaurantInfoStatus.Open -> AnalyticsRestaurantInfoStatus.Open
    RestaurantInfoStatus.Closing -> AnalyticsRestaurantInfoStatus.Closing
    RestaurantInfoStatus.OrdersOnlyInRestaurant -> AnalyticsRestaurantInfoStatus.OrdersOnlyInRestaurant
    RestaurantInfoStatus.Closed -> AnalyticsRestaurantInfoStatus.Closed
    RestaurantInfoStatus.NotAvailable -> AnalyticsRestaurantInfoStatus.NotAvailable
}
