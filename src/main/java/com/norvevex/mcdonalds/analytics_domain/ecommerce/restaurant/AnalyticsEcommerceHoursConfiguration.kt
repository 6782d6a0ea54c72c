/*
 * Builds the default hours configuration: restaurant hours start empty, while service hours come
 * from nested builders, five service areas, each given seven weekday entries, each holding one
 * default AnalyticsRestaurantHours.
 */
package com.norvevex.mcdonalds.analytics_domain.ecommerce.restaurant

import java.util.Calendar

data class AnalyticsEcommerceHoursConfiguration(
	val restaurantHour: List<AnalyticsRestaurantHourDays> = emptyList(),
	val serviceHour: List<AnalyticsRestaurantServiceHours> = buildServiceHourDefaultList()
)

/**
 * Areas keep this fixed order; every call builds new lists, giving 5 × 7 = 35 day entries.
 */
fun buildServiceHourDefaultList(): List<AnalyticsRestaurantServiceHours> {
	return listOf(
		AnalyticsRestaurantServiceArea.Delivery.buildRestaurantServiceHours(),
		AnalyticsRestaurantServiceArea.Restaurant.buildRestaurantServiceHours(),
		AnalyticsRestaurantServiceArea.Table.buildRestaurantServiceHours(),
		AnalyticsRestaurantServiceArea.McAuto.buildRestaurantServiceHours(),
		AnalyticsRestaurantServiceArea.Parking.buildRestaurantServiceHours()
	)
}

fun AnalyticsRestaurantServiceArea.buildRestaurantServiceHours(): AnalyticsRestaurantServiceHours {
	return AnalyticsRestaurantServiceHours(
		this,
		buildRestaurantHoursDaysDefaultList()
	)
}

/**
 * Days are Calendar constants ordered Monday to Sunday, although Calendar.SUNDAY is 1 and MONDAY
 * is 2.
 */
fun buildRestaurantHoursDaysDefaultList(): List<AnalyticsRestaurantHourDays> {
	return listOf(
		Calendar.MONDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.TUESDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.WEDNESDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.THURSDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.FRIDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.SATURDAY.buildRestaurantHoursDaysDefaultList(),
		Calendar.SUNDAY.buildRestaurantHoursDaysDefaultList()
	)
}

/**
 * Receiver must be a Calendar day constant; returns one day entry, not a list.
 */
fun Int.buildRestaurantHoursDaysDefaultList(): AnalyticsRestaurantHourDays {
	return AnalyticsRestaurantHourDays(
		this,
		buildRestaurantHourDefaultList()
	)
}

/**
 * One hour slot per day, all fields left at their defaults.
 */
fun buildRestaurantHourDefaultList(): List<AnalyticsRestaurantHours> {
	return listOf(
		AnalyticsRestaurantHours()
	)
}
