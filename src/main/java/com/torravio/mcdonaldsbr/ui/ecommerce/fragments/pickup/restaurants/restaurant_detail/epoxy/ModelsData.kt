/*
 * Turns a Restaurant into the ordered entries a detail list renders: a featured header, one
 * schedule row per configured day, a services title, then one row per service.
 * getScheduleDayRestaurant builds each row's hours text and toDayString its localized day name.
 * Problems while building hours text go to the crash trace use case and yield an empty string
 * rather than an exception.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

import com.torravio.domain.data_extensions.capitalize
import com.torravio.domain.data_extensions.emptyString
import com.torravio.domain.restaurants.Restaurant
import com.torravio.domain.restaurants.RestaurantHourDays
import com.torravio.domain.restaurants.RestaurantHours
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.usecases.crashlytics.SendCrashlyticsTraceUseCase

private const val FeaturedRestaurantDetailItemId = "FeaturedRestaurantDetailItemId"
private const val RestaurantDetailScheduleId = "RestaurantDetailScheduleItemId"
private const val RestaurantServiceItemId = "RestaurantServiceItemId"
private const val RestaurantServiceTitleItemId = "RestaurantServiceTitleItemId"

fun Restaurant.toRestaurantDetailItems(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase
): List<RestaurantDetailItem> = mutableListOf<RestaurantDetailItem>().let { result ->
    result.add(this.toFeaturedRestaurantDetailItem())
    // Schedule rows keep the source order of restaurantHour; nothing is sorted here.
    result.addAll(
        this.ecommerceHoursConfiguration.restaurantHour.map { restaurantHourDays ->
            restaurantHourDays.toRestaurantDetailScheduleItem(stringsProvider, sendCrashlyticsTrace)
        })
    result.add(RestaurantServiceTitleItem)
    // The index is appended to the prefix, so the third service gets "RestaurantServiceItemId2"
    // and ids stay distinct even for equal services.
    result.addAll(this.services.mapIndexed { index, restaurantService ->
        RestaurantServiceItem(
            "$RestaurantServiceItemId$index",
            restaurantService
        )
    })
    // Hands back a read-only copy of the builder list.
    return@let result.toList()
}

/**
 * hasSchedule is true exactly when at least one hour-day entry exists, the same case in which
 * schedule rows are added.
 */
private fun Restaurant.toFeaturedRestaurantDetailItem() = FeaturedRestaurantDetailItem(
    this.name,
    this.address,
    this.neighborhood,
    this.city,
    this.phone,
    this.phoneMc,
    this.cep,
    this.lat,
    this.lng,
    this.isFavorite,
    this.ecommerceHoursConfiguration.restaurantHour.isNotEmpty()
)

private fun RestaurantHourDays.toRestaurantDetailScheduleItem(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase
) = RestaurantDetailScheduleItem(
    this.toDayString(stringsProvider),
    getScheduleDayRestaurant(this.timePeriods, stringsProvider, sendCrashlyticsTrace)
)

fun getScheduleDayRestaurant(
    hours: List<RestaurantHours>?,
    stringsProvider: StringsProvider?,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase?
): String {
    return try {
        // Null inputs are only reported. Execution does not return early and still reaches the
        // formatting below.
        if (stringsProvider == null && sendCrashlyticsTrace != null)
            sendCrashlyticsTrace(
                traceTitle = "GetScheduleDayRestaurant",
                traceMessage = "stringsProvider is null: $stringsProvider"
            )
        if (hours == null && sendCrashlyticsTrace != null)
            sendCrashlyticsTrace(
                traceTitle = "GetScheduleDayRestaurant",
                traceMessage = "this is null: $hours"
            )
        // With no periods the result is the closed label, or an empty string when stringsProvider
        // is also null.
        if (hours.isNullOrEmpty()) stringsProvider?.let { it(R.string.ecommerce_status_close) }
            ?: emptyString()
        else {
            // Each period becomes "open - close", joined by a comma with no space, so 10:00–14:00
            // and 18:00–22:00 give "10:00 - 14:00,18:00 - 22:00". A missing hour renders as
            // nothing.
            hours.joinToString(",") { restaurantHour ->
                restaurantHour?.hourOpen.orEmpty()
                    .plus(" - ")
                    .plus(restaurantHour?.hourClose.orEmpty())
            }
        }
    } catch (errorMessage: Exception) {
        // Any exception sends its stack trace if a tracer was given, so the caller always receives
        // a String.
        sendCrashlyticsTrace?.invoke(
            traceTitle = "GetScheduleDayRestaurant",
            traceMessage = errorMessage.stackTraceToString()
        )
        emptyString()
    }
}

// Days are numbered from 1 (Sunday) to 7 (Saturday)
fun RestaurantHourDays.toDayString(stringsProvider: StringsProvider): String {
    // Any day outside 1..7 maps to an empty string, and every result then passes through the
    // domain capitalize extension.
    return when (this.day) {
        1 -> stringsProvider.invoke(R.string.day_of_week_sundays)
        2 -> stringsProvider.invoke(R.string.day_of_week_mondays)
        3 -> stringsProvider.invoke(R.string.day_of_week_tuesdays)
        4 -> stringsProvider.invoke(R.string.day_of_week_wednesdays)
        5 -> stringsProvider.invoke(R.string.day_of_week_thursdays)
        6 -> stringsProvider.invoke(R.string.day_of_week_fridays)
        7 -> stringsProvider.invoke(R.string.day_of_week_saturdays)
        else -> emptyString()
    }.capitalize()
}
