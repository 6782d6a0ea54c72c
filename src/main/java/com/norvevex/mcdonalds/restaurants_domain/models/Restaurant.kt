package com.norvevex.mcdonalds.restaurants_domain.models

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.BaseRestaurant
import com.norvevex.mcdonalds.restaurants_domain.mappers.getTodayHourDay

/**
 * Only the first thirteen fields are required. The rest have defaults, so partial data still
 * builds a restaurant that reports as open.
 */
data class Restaurant(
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
    val code: String = emptyString(),
    val alias: String = emptyString(),
    val country: String = emptyString(),
    val description: String = emptyString(),
    val promotions : Boolean = false,
    val timezone: String = emptyString(),
    val ecommerceHoursConfiguration: EcommerceHoursConfiguration = EcommerceHoursConfiguration(),
    val isFavorite: Boolean? = null,
    val infoStatus: RestaurantInfoStatus = RestaurantInfoStatus.Open,
    val tips: Boolean? = null,
    val loyalty: Boolean = false,
    val delivery: RestaurantDelivery? = null,
    val enabledYuno: Boolean = false,
    val specialEvent: SpecialEvent? = null,
    val inPersonPayment: InPersonPayment?= null,
    val statusRestaurant: StatusRestaurant? = null,
    val type: RestaurantType? = null
) : BaseRestaurant {
    /**
     * Today's entry is picked using the restaurant's timezone field. Opening time is the first
     * period's open and closing time the last period's close, so split periods 10:00–14:00 and
     * 18:00–22:00 give 10:00 and 22:00, hiding the midday gap. Both are null when there is no
     * entry for today or it has no periods.
     */
    override val hourOpen: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.firstOrNull()?.hourOpen
    override val hourClose: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.lastOrNull()?.hourClose
}
