/*
 * Extension functions that decide from each restaurant's own time zone whether pickup or delivery
 * is open now, and that turn this into a display status, with a text search and availability
 * helpers. Pickup checks read the service areas that are not Delivery and look at today's periods,
 * matched by Calendar day of week. knowInfoStatus first checks active and pickup, then runs the
 * pickup check again on a copy whose opening hours are moved to closing minus a window. A
 * restaurant whose pickup closes at 23:59 and reopens at 00:00 the next day skips those shifted
 * checks.
 */
package com.norvevex.mcdonalds.restaurants_domain.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.currentTimeIsInHour
import com.norvevex.mcdonalds.core_domain.domain.extensions.getHourAndMinutes
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toMillis
import com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantAvailability
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import java.util.Calendar
import java.util.TimeZone

const val ONE_HOUR_IN_MILLIS = 3_600_000L

/**
 * Case-insensitive substring match on name, address, neighborhood or city; an empty text keeps
 * every restaurant, because contains("") is true.
 */
fun List<Restaurant>.filterSearch(text: String): List<Restaurant> = this.filter {
    it.name.lowercase().contains(text.lowercase())
            || it.address.lowercase().contains(text.lowercase())
            || it.neighborhood.lowercase().contains(text.lowercase())
            || it.city.lowercase().contains(text.lowercase())
}

/**
 * With no non-delivery areas, takeIf turns the empty list into null, so the result comes from
 * orFalse on null.
 */
fun Restaurant.isOpenedForPickup() = this.ecommerceHoursConfiguration.serviceHour.filter {
    it.type != RestaurantServiceArea.Delivery
}.takeIf { it.isNotEmpty() }
    ?.any { it.isOpenedToday(timezone = timezone) }
    .orFalse()

/**
 * Only the first Delivery area is checked; with none, the null receiver makes isOpenedToday return
 * false.
 */
fun Restaurant.deliveryIsOpened() =
    this.ecommerceHoursConfiguration.serviceHour.firstOrNull {
        it.type == RestaurantServiceArea.Delivery
    }.isOpenedToday(timezone = timezone)

fun Restaurant.isClosedForPickup() = !isOpenedForPickup()

/**
 * DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is compared with day; a period counts only
 * if the time check passes and both hour strings are non-empty.
 */
fun RestaurantServiceHours?.isOpenedToday(timezone: String): Boolean {
    val today: RestaurantHourDays? = Calendar.getInstance(TimeZone.getTimeZone(timezone))
        .get(Calendar.DAY_OF_WEEK).let { today ->
            this?.daysOfWeek?.firstOrNull { it.day == today }
        }
    return this?.takeIf { !today?.timePeriods.isNullOrEmpty() }?.let { serviceHours ->
        today?.timePeriods?.any { timePeriods ->
            timePeriods.isOpenToday(timezone) && !timePeriods.hourOpen.isNullOrEmpty() && !timePeriods.hourClose.isNullOrEmpty()
        }.orFalse()
    } ?: false
}

fun RestaurantHours.isOpenToday(timezone: String) =
    currentTimeIsInHour(
        hours = this.hourOpen to this.hourClose,
        timezone = timezone
    )

fun List<RestaurantHourDays>.getTodayHourDay(timezone: String): RestaurantHourDays? =
    Calendar.getInstance(TimeZone.getTimeZone(timezone))
        .get(Calendar.DAY_OF_WEEK).let { today ->
            this.firstOrNull { it.day == today }
        }

/**
 * Unlike isOpenedToday, this does not require non-empty hour strings.
 */
fun RestaurantServiceHours.areaIsOpenedToday(timezone: String): Boolean {
    val today = this.getTodayHours(timezone)
    return today?.timePeriods?.any { it.isOpenToday(timezone) }.orFalse()
}

private fun RestaurantServiceHours.getTodayHours(timezone: String): RestaurantHourDays? = Calendar.getInstance(TimeZone.getTimeZone(timezone)).let { calendar ->
    daysOfWeek.firstOrNull { it.day == calendar.get(Calendar.DAY_OF_WEEK) }
}


/**
 * The order matters: inactive gives NotAvailable before any hours are read. For a 22:00 close, the
 * one-hour check moves opening to 21:00; if that passes, a zero area time gives Closing, and
 * otherwise the area-time window decides between OrdersOnlyInRestaurant and Closing.
 */
fun Restaurant.knowInfoStatus(
    areaTimeInMinutes: Double,
) = when {
    !this.active -> RestaurantInfoStatus.NotAvailable
    isClosedForPickup() -> RestaurantInfoStatus.Closed
    isOpenedBeforeTime(
        ONE_HOUR_IN_MILLIS,
    ) -> if (areaTimeInMinutes == 0.0) {
        RestaurantInfoStatus.Closing
    } else if (isOpenedBeforeTime(areaTimeInMinutes.toInt().toMillis())) {
        RestaurantInfoStatus.OrdersOnlyInRestaurant
    } else {
        RestaurantInfoStatus.Closing
    }
    else -> RestaurantInfoStatus.Open
}

// Checks pickup availability with every opening hour moved to its closing hour minus [time].
private fun Restaurant.isOpenedBeforeTime(
    time: Long,
): Boolean =
    if (isOpenedAt00hNextDay()) {
        // Service across midnight is never treated as near closing, so knowInfoStatus falls
        // through to Open.
        false
    } else {
        this.copy(
            ecommerceHoursConfiguration = this.ecommerceHoursConfiguration.setOpenHourAsCloseHourMinusTime(
                time,
                this.timezone
            )
        ).isOpenedForPickup()
    }

private fun Restaurant.isOpenedAt00hNextDay(): Boolean =
    ecommerceHoursConfiguration.serviceHour.filter {
        it.type != RestaurantServiceArea.Delivery
    }.any {
        it.isOpenedAt00NextDay(this.timezone)
    }

private fun RestaurantServiceHours.isOpenedAt00NextDay(
    timezone: String,
): Boolean {
    val today = this.getTodayHours(timezone)
    // Only the first period that passes the time check is used, and it must close exactly at
    // "23:59".
    val isCloseAt2359 = today?.timePeriods?.firstOrNull { it.isOpenToday(timezone) }?.hourClose == "23:59"
    return if (isCloseAt2359) {
        val tomorrowDayOfWeek = plusOneDay(today.day)
        val isOpenAt0AtTomorrow = this.daysOfWeek.firstOrNull { it.day == tomorrowDayOfWeek }?.timePeriods?.any { it.hourOpen == "00:00" }.orFalse()
        isOpenAt0AtTomorrow
    } else {
        false
    }
}

/**
 * Wraps Saturday (7) to Sunday (1); otherwise adds one, e.g. Monday 2 gives Tuesday 3.
 */
private fun plusOneDay(day: Int): Int = if (day == Calendar.SATURDAY) Calendar.SUNDAY else day + 1

/**
 * Both restaurantHour and every service area are shifted, though isOpenedForPickup reads only
 * serviceHour.
 */
private fun EcommerceHoursConfiguration.setOpenHourAsCloseHourMinusTime(
    time: Long,
    timezone: String,
): EcommerceHoursConfiguration = copy(
    restaurantHour = this.restaurantHour.map { days ->
        days.copy(
            timePeriods = days.timePeriods.map { periods ->
                periods.setOpenHourAsCloseHourMinusTime(
                    time = time,
                    timezone = timezone
                )
            }
        )
    },
    serviceHour = this.serviceHour.map { serviceHours ->
        serviceHours.copy(
            daysOfWeek = serviceHours.daysOfWeek.map { days ->
                days.copy(
                    timePeriods = days.timePeriods.map { periods ->
                        periods.setOpenHourAsCloseHourMinusTime(
                            time = time,
                            timezone = timezone
                        )
                    }
                )
            }
        )
    }
)

/**
 * A period with a null closing hour becomes a default RestaurantHours().
 */
private fun RestaurantHours.setOpenHourAsCloseHourMinusTime(
    time: Long,
    timezone: String,
): RestaurantHours = Calendar.getInstance()
    .apply { setTimeZone(TimeZone.getTimeZone(timezone)) }
    .let { calendar ->
        hourClose?.getHourAndMinutes()
            ?.let {
                calendar.apply {
                    set(Calendar.HOUR_OF_DAY, it.first)
                    set(Calendar.MINUTE, it.second)
                    // Subtracting millis lets the result cross midnight: a 00:30 close minus one
                    // hour gives "23:30".
                    timeInMillis -= time
                }.let {
                    copy(
                        hourOpen = "${it.get(Calendar.HOUR_OF_DAY).formatTo2Digits()}:${it.get(Calendar.MINUTE).formatTo2Digits()}"
                    )
                }
            } ?: RestaurantHours()
    }

/**
 * Pads 0 to 9 with a leading zero, e.g. 7 gives "07".
 */
private fun Int.formatTo2Digits(): String = if (this < 10) "0$this" else "$this"

/**
 * isOpen is true for anything except Closed, so NotAvailable counts as open; isAvailable is true
 * for anything except NotAvailable.
 */
fun RestaurantAvailability.isClosed(): Boolean = this == RestaurantAvailability.Closed
fun RestaurantAvailability.isNotAvailable(): Boolean = this == RestaurantAvailability.NotAvailable
fun RestaurantAvailability.isAvailable(): Boolean = !this.isNotAvailable()
fun RestaurantAvailability.isOpen(): Boolean = !this.isClosed()
