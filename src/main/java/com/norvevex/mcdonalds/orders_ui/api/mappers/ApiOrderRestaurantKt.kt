/*
 * Maps the nullable API restaurant into the domain OrderRestaurant, turning absent strings into
 * empty ones, absent numbers into zero and absent flags into false. Service flags and delivery
 * data go through their own mappers. The hours configuration is built by the time-slot mapper from
 * the time-slot services together with the general weekly hours.
 */
package com.norvevex.mcdonalds.orders_ui.api.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderDayOfWeekHours
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurant
import com.norvevex.mcdonalds.orders_ui.api.domain.orders.ApiOrderRestaurantDelivery
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderEcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurantDelivery

/**
 * Distance is set to 0.0 here and nothing from the API model feeds it; delivery is the one nested
 * value left null when absent. If timeSlotService is null the whole hours configuration falls back
 * to a default, but if only generalHour or its daysOfWeek is missing, a single placeholder day
 * with an empty day string and no periods is passed instead, which the hours mapper then fills
 * with one default hours entry.
 */
fun ApiOrderRestaurant.toDomain(): OrderRestaurant = OrderRestaurant(
    id = id.orEmpty(),
    name = name.orEmpty(),
    city = city.orEmpty(),
    neighborhood = neighborhood.orEmpty(),
    address = address.orEmpty(),
    cep = cep.orEmpty(),
    phone = phone.orEmpty(),
    phoneMc = phoneMc.orEmpty(),
    services = services?.toOrderRestaurantServices().orEmpty(),
    lat = coordinates?.latitude.orZero(),
    lng = coordinates?.longitude.orZero(),
    active = active.orFalse(),
    distance = 0.0,
    timezone = timezone.orEmpty(),
    code = code.orEmpty(),
    ecommerceHoursConfiguration = timeSlotService?.toOrderEcommerceHoursConfiguration(
        generalHour?.daysOfWeek.orElse { listOf(ApiOrderDayOfWeekHours(emptyString(), listOf())) }
    ).orElse {
        OrderEcommerceHoursConfiguration()
    },
    tips = tips.orFalse(),
    loyalty = loyalty.orFalse(),
    delivery = delivery?.toOrderRestaurantDelivery()
)

/**
 * Copies both delivery amounts unchanged, with no defaults applied.
 */
fun ApiOrderRestaurantDelivery.toOrderRestaurantDelivery(): OrderRestaurantDelivery =
    OrderRestaurantDelivery(
        deliveryFee = deliveryFee,
        deliveryFreeAmount = deliveryFreeAmount
    )
