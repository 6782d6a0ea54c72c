/*
 * Models a restaurant and derives today's opening and closing hours from its e-commerce hours,
 * resolved in the restaurant's timezone. Top-level builders assemble a placeholder schedule
 * bottom-up: one default period per day, seven days per service area, five service areas. An
 * extension looks up one service area's days by matching its enum name.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.inheritance.ecommerce.BaseRestaurant
import com.norvevex.mcdonalds.restaurants_domain.mappers.getTodayHourDay

/**
 * hourOpen and hourClose are body properties, so they are recomputed on each read and left out of
 * equals, hashCode and copy.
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
     * Takes the first period of today's entry; with 07:00–11:00 and 13:00–22:00 it yields 07:00.
     * It is null when today has no entry or no periods.
     */
    override val hourOpen: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.firstOrNull()?.hourOpen
    /**
     * Takes the last period, 22:00 in that example, so it relies on periods being stored in time
     * order, since nothing here sorts them.
     */
    override val hourClose: String?
        get() = ecommerceHoursConfiguration.restaurantHour.getTodayHourDay(timezone)?.timePeriods?.lastOrNull()?.hourClose
}


const val DEFAULT_HOUR_OPEN = "00:00"

const val DEFAULT_HOUR_CLOSE = "23:59"

/**
 * Returns an empty list, unlike the per-area builders below, which fill seven days.
 */
fun buildRestaurantHourDaysDefaultList() = emptyList<RestaurantHourDays>()

/**
 * Five areas with seven days each give 35 day entries.
 */
fun buildServiceHourDefaultList(): List<RestaurantServiceHours> = listOf(
        RestaurantServiceArea.Delivery.buildRestaurantServiceHours(),
        RestaurantServiceArea.Restaurant.buildRestaurantServiceHours(),
        RestaurantServiceArea.Table.buildRestaurantServiceHours(),
        RestaurantServiceArea.McAuto.buildRestaurantServiceHours(),
        RestaurantServiceArea.Parking.buildRestaurantServiceHours()
)

fun RestaurantServiceArea.buildRestaurantServiceHours() = RestaurantServiceHours(
        type = this,
        daysOfWeek = buildRestaurantHoursDaysDefaultList()
)

// Day numbers follow Calendar (1 = Sunday), listed Monday first
fun buildRestaurantHoursDaysDefaultList() = listOf(
        buildRestaurantHoursDaysDefaultList(2),
        buildRestaurantHoursDaysDefaultList(3),
        buildRestaurantHoursDaysDefaultList(4),
        buildRestaurantHoursDaysDefaultList(5),
        buildRestaurantHoursDaysDefaultList(6),
        buildRestaurantHoursDaysDefaultList(7),
        buildRestaurantHoursDaysDefaultList(1)
)

/**
 * Builds one day holding a single default RestaurantHours period.
 */
fun buildRestaurantHoursDaysDefaultList(day: Int) = RestaurantHourDays(
        day = day,
        timePeriods = buildRestaurantHourDefaultList()
)

fun buildRestaurantHourDefaultList() = listOf(RestaurantHours())

/**
 * Matching against the enum constant's name is exact and case-sensitive. Returns the first match's
 * days, or null when no area matches.
 */
fun Restaurant.getDayOfWeekByServiceArea(serviceArea: String) = this.ecommerceHoursConfiguration
        .serviceHour
        .find { it.type.name == serviceArea }
        ?.daysOfWeek
