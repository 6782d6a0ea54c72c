/*
 * Restaurant record for analytics that implements BaseRestaurant and works out today's opening and
 * closing hours from its hours configuration, using the restaurant's own timezone to pick the day;
 * both derived hours are recomputed on every read.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.BaseRestaurant

data class AnalyticsRestaurant(
    val id: String,
    val name: String,
    val city: String,
    val neighborhood: String,
    val address: String,
    val cep: String,
    val phone: String,
    val phoneMc: String,
    val services: List<AnalyticsRestaurantService>,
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
    val ecommerceHoursConfiguration: AnalyticsEcommerceHoursConfiguration = AnalyticsEcommerceHoursConfiguration(),
    val isFavorite: Boolean?,
    val infoStatus: AnalyticsRestaurantInfoStatus = AnalyticsRestaurantInfoStatus.Open,
    val tips: Boolean? = null,
    val loyalty: Boolean = false
): BaseRestaurant {
    /**
     * Opening time of today's first period; null when no entry matches today, the day has no
     * periods, or the time is unset.
     */
    override val hourOpen: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.firstOrNull()?.hourOpen

    /**
     * Uses the last period, so periods 08:00–14:00 and 17:00–23:00 give 23:00 here and 08:00 for
     * hourOpen.
     */
    override val hourClose: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.lastOrNull()?.hourClose
}
