/*
 * Builds the domain ecommerce hours configuration from two API sources: the list of time-slot
 * services becomes per-area service hours, and a separate weekly schedule becomes the restaurant
 * hours. Both day mappers convert the day with toDayOfWeek and fall back through orZero when it is
 * missing. Both also keep at least one hours entry per day by substituting a default
 * OrderRestaurantHours when no periods remain.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.utils.toDayOfWeek
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderDayOfWeekHours
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantServiceHours
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantHour
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderRestaurantHourDays
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimePeriod
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiOrderTimeSlotsService

private fun ApiOrderTimeSlotsService.toOrderRestaurantServiceHours() = OrderRestaurantServiceHours(
    type = type.toOrderRestaurantServiceArea(),
    daysOfWeek = daysOfWeek?.map { it.toOrderRestaurantHourDays() }.orEmpty()
)

private fun ApiOrderRestaurantHourDays.toOrderRestaurantHourDays() = OrderRestaurantHourDays(
    day = day?.toDayOfWeek().orZero(),
    timePeriods = timePeriods.orEmpty()
        .map { it.toOrderRestaurantHours() }
        .ifEmpty { listOf(OrderRestaurantHours()) }
)

private fun ApiOrderRestaurantHour.toOrderRestaurantHours() = OrderRestaurantHours(
    hourOpen = hourOpen,
    hourClose = hourClose
)

/**
 * The receiver supplies serviceHour and the parameter supplies restaurantHour; the two lists are
 * mapped independently, so an empty receiver still yields restaurant hours.
 */
fun List<ApiOrderTimeSlotsService>.toOrderEcommerceHoursConfiguration(daysOfWeekSchedule: List<ApiOrderDayOfWeekHours>) =
    OrderEcommerceHoursConfiguration(
        restaurantHour = daysOfWeekSchedule.map { it.toOrderRestaurantHourDays() },
        serviceHour = map { it.toOrderRestaurantServiceHours() }
    )

/**
 * Unlike the service-day mapper, period entries here may be null and are dropped by mapNotNull
 * before the fallback check, so [null, {start, end}] yields one entry and [null] yields one
 * default OrderRestaurantHours.
 */
private fun ApiOrderDayOfWeekHours.toOrderRestaurantHourDays() = OrderRestaurantHourDays(
    day = day?.toDayOfWeek().orZero(),
    timePeriods = timePeriods.orEmpty()
        .mapNotNull { it.toOrderRestaurantHours() }
        .ifEmpty { listOf(OrderRestaurantHours()) }
)

/**
 * Returns null for a null period so the caller's mapNotNull can discard it; start and end are
 * copied without checks.
 */
private fun ApiOrderTimePeriod?.toOrderRestaurantHours() = when (this) {
    null -> null
    else -> OrderRestaurantHours(
        hourOpen = start,
        hourClose = end
    )
}
