package com.torravio.domain.restaurants

import com.torravio.domain.delivery.OrderPickingMethod
import java.util.Calendar

/**
 * This default closing time pairs with DEFAULT_HOUR_OPEN to span a whole day.
 */
const val DEFAULT_HOUR_CLOSE = "23:59"

/**
 * This default opening time pairs with DEFAULT_HOUR_CLOSE to span a whole day.
 */
const val DEFAULT_HOUR_OPEN = "00:00"

/**
 * Returns an empty list of RestaurantHourDays.
 */
fun buildRestaurantHourDaysDefaultList(): List<RestaurantHourDays> =
    emptyList()

/**
 * Builds a default list of RestaurantServiceHours representing the 5 available service areas.
 */
fun buildServiceHourDefaultList() = listOf(
    RestaurantServiceArea.Delivery.buildRestaurantServiceHours(),
    RestaurantServiceArea.Restaurant.buildRestaurantServiceHours(),
    RestaurantServiceArea.Table.buildRestaurantServiceHours(),
    RestaurantServiceArea.McAuto.buildRestaurantServiceHours(),
    RestaurantServiceArea.Parking.buildRestaurantServiceHours()
)

/**
 * Builds a default RestaurantServiceHours for a specific service area with every day of the week.
 */
fun RestaurantServiceArea.buildRestaurantServiceHours() =
    RestaurantServiceHours(type = this, daysOfWeek = buildRestaurantHoursDaysDefaultList())

/**
 * Builds a default list of 7 RestaurantHourDays representing every day of the week.
 */
fun buildRestaurantHoursDaysDefaultList(): List<RestaurantHourDays> = listOf(
    Calendar.MONDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.TUESDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.WEDNESDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.THURSDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.FRIDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.SATURDAY.buildRestaurantHoursDaysDefaultList(),
    Calendar.SUNDAY.buildRestaurantHoursDaysDefaultList()
)

/**
 * Builds a default RestaurantHourDays with a RestaurantHours list containing one entry with no values for the specific day.
 * Use this as Calendar.SUNDAY.buildRestaurantHoursDaysDefaultList()
 */
fun Int.buildRestaurantHoursDaysDefaultList() = RestaurantHourDays(
    day = this,
    timePeriods = buildRestaurantHourDefaultList()
)

/**
 * Builds a [List] containing [RestaurantHours] with no values.
 */
fun buildRestaurantHourDefaultList(): List<RestaurantHours> = listOf(RestaurantHours())

/**
 * Maps this picking method to the matching RestaurantServiceArea.
 */
fun OrderPickingMethod.toRestaurantServiceArea(): RestaurantServiceArea =
    when (this) {
        // The when has no else branch, so a new OrderPickingMethod value breaks compilation here
        // until it gets a mapping. No method maps to Delivery.
        OrderPickingMethod.Restaurant -> RestaurantServiceArea.Restaurant
        OrderPickingMethod.Table -> RestaurantServiceArea.Table
        OrderPickingMethod.McAuto -> RestaurantServiceArea.McAuto
        OrderPickingMethod.Parking -> RestaurantServiceArea.Parking
    }
