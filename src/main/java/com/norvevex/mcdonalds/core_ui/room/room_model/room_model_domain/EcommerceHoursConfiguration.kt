/*
 * Builds the default hours that RoomEcommerceHoursConfiguration uses. Restaurant hours start
 * empty. Service hours get one entry per service area, each with all seven weekdays and one
 * open/close period per day whose times are both null. The builders nest from area to day to
 * period, and each call creates new lists.
 */
package com.norvevex.mcdonalds.core_ui.room.room_model.room_model_domain

import java.util.Calendar

/**
 * Returns an empty list, so restaurantHour starts with no days.
 */
internal fun buildRestaurantHourDaysDefaultList(): List<RoomRestaurantHourDays> {
    return listOf()
}

/**
 * Five areas times seven days times one period gives 35 empty periods in total.
 */
internal fun buildServiceHourDefaultList(): List<RoomRestaurantServiceHours> {
    return listOf(
        buildRestaurantServiceHours(
            RoomRestaurantServiceArea.Delivery
        ),
        buildRestaurantServiceHours(
            RoomRestaurantServiceArea.Restaurant
        ),
        buildRestaurantServiceHours(
            RoomRestaurantServiceArea.Table
        ),
        buildRestaurantServiceHours(
            RoomRestaurantServiceArea.McAuto
        ),
        buildRestaurantServiceHours(
            RoomRestaurantServiceArea.Parking
        )
    )
}

private fun buildRestaurantServiceHours(
    type: RoomRestaurantServiceArea
): RoomRestaurantServiceHours {
    return RoomRestaurantServiceHours(
        type = type,
        daysOfWeek = buildRestaurantHoursDaysDefaultList()
    )
}

/**
 * Days use java.util.Calendar constants, so Sunday, whose value is 1, still comes last here.
 */
private fun buildRestaurantHoursDaysDefaultList(): List<RoomRestaurantHourDays> {
    return listOf(
        buildRestaurantHoursDaysDefaultList(Calendar.MONDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.TUESDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.WEDNESDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.THURSDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.FRIDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.SATURDAY),
        buildRestaurantHoursDaysDefaultList(Calendar.SUNDAY)
    )
}

private fun buildRestaurantHoursDaysDefaultList(
    day: Int
): RoomRestaurantHourDays {
    return RoomRestaurantHourDays(
        day = day,
        timePeriods = buildRestaurantHourDefaultList()
    )
}

private fun buildRestaurantHourDefaultList(): List<RoomRestaurantHours> {
    return listOf(
        RoomRestaurantHours()
    )
}
