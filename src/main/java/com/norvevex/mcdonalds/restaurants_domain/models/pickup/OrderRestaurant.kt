/*
 * Models a pickup restaurant as immutable data and meets BaseRestaurant by deriving today's hours
 * from ecommerceHoursConfiguration and timezone. Fields from code onward have defaults, so a
 * caller can build one from identity, contact, location, services and status alone.
 */
package com.norvevex.mcdonalds.restaurants_domain.models.pickup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.BaseRestaurant

data class OrderRestaurant(
    val id: String,
    val name: String,
    val city: String,
    val neighborhood: String,
    val address: String,
    val cep: String,
    val phone: String,
    val phoneMc: String,
    val services: List<OrderRestaurantService>,
    val lat: Double,
    val lng: Double,
    val active: Boolean,
    val distance: Double,
    val code: String = emptyString(),
    val alias: String = emptyString(),
    val country: String = emptyString(),
    val description: String = emptyString(),
    val promotions: Boolean = false,
    val timezone: String = emptyString(),
    val ecommerceHoursConfiguration: OrderEcommerceHoursConfiguration = OrderEcommerceHoursConfiguration(),
    val isFavorite: Boolean = false,
    val infoStatus: OrderRestaurantInfoStatus = OrderRestaurantInfoStatus.Open,
    val tips: Boolean? = null,
    val loyalty: Boolean = false,
    val delivery: OrderRestaurantDelivery? = null
) : BaseRestaurant {
    /**
     * Takes the first period's open hour for today; null when today has no entry or no periods.
     */
    override val hourOpen: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.firstOrNull()?.hourOpen

    /**
     * Takes the last period's close hour, so periods 10:00–14:00 then 18:00–23:00 report 10:00 and
     * 23:00.
     */
    override val hourClose: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.lastOrNull()?.hourClose
}
