/*
 * Turns a Restaurant's ecommerce hours into header data: an optional status label, per-area open
 * indicators and a flat list of header rows. toScheduleInfo joins two sections, restaurant hours
 * then service methods, each led by a title row and left out when it has no rows. Open state comes
 * from isOpenedToday with the restaurant's timezone, and all text comes through the given
 * StringsProvider.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedToday
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceHours
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.getScheduleDayRestaurant
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.toDayString

fun Restaurant.getInfoStatus(
    areaTime: Double,
    allowOrderRestaurantClosed: Boolean,
    stringsProvider: StringsProvider,
    ): String? {
    // When ordering while closed is allowed, no status label is shown, whatever the hours say.
    if (allowOrderRestaurantClosed) return null
    // Only four statuses produce a label; any other status from knowInfoStatus yields null, so
    // callers can hide the label.
    return when (knowInfoStatus(areaTime)) {
        RestaurantInfoStatus.Closed -> stringsProvider(R.string.ecommerce_status_close)
        RestaurantInfoStatus.NotAvailable -> stringsProvider(R.string.ecommerce_status_no_available)
        RestaurantInfoStatus.Closing -> stringsProvider(R.string.ecommerce_status_soon_close)
        RestaurantInfoStatus.OrdersOnlyInRestaurant -> stringsProvider(R.string.ecommerce_status_orders_only_in_restaurant)
        else -> null
    }
}
fun Restaurant.getInfoStatus(
    areaTime: Double,
    stringsProvider: StringsProvider
): String? {
    // Same as the three-argument form with closed ordering disallowed, so the label is always
    // derived from the hours.
    return this.getInfoStatus(areaTime, false, stringsProvider)
}

fun Restaurant.toAreaIndicator(): List<AreaIndicator> {
    // Keeps serviceHour order but drops Delivery entries, so Delivery, Restaurant, McAuto gives
    // two indicators; toMethodHeaderList keeps Delivery.
    return this.ecommerceHoursConfiguration.serviceHour.map { hours ->
        if (hours.type == RestaurantServiceArea.Delivery)
            null
        else
            AreaIndicator(
                type = hours.type,
                isOpened = hours.isOpenedToday(timezone)
            )
    }.filterNotNull()
}

fun Restaurant.toScheduleInfo(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase
): List<HeaderItem> {
    val methodList =
        this.ecommerceHoursConfiguration.serviceHour.toMethodHeaderList(timezone, stringsProvider)
    val schedulesList =
        this.ecommerceHoursConfiguration.restaurantHour.toScheduleHeaderList(stringsProvider, sendCrashlyticsTrace)
    // Each title is added only when its rows exist. E.g. seven day entries and no service hours
    // give eight items: the schedules title and seven rows, with no methods title.
    return (listOf(
        TitleHeaderItem(id = ScheduleTitleHeaderItemId, title = stringsProvider.invoke(R.string.restaurant_schedules_label))
    ).takeIf {
        schedulesList.isNotEmpty()
    }?.plus(schedulesList) ?: emptyList<HeaderItem>())
        .plus(
            listOf(
                TitleHeaderItem(
                    id = MethodTitleHeaderItemId,
                    title = stringsProvider.invoke(R.string.ecommerce_pickup_methods)
                )
            ).takeIf { methodList.isNotEmpty() }?.plus(methodList) ?: emptyList()
        )
}

private fun List<RestaurantHourDays>.toScheduleHeaderList(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase
): List<ScheduleHeaderItem> {
    return map {
        // The id is the prefix plus the day, so two entries for the same day share an id; a null
        // time from getScheduleDayRestaurant shows as an empty string.
        ScheduleHeaderItem(
            id = "$MethodHeaderItemId${it.day}",
            schedule = it.toDayString(stringsProvider),
            time = it.timePeriods.getScheduleDayRestaurant(stringsProvider, sendCrashlyticsTrace).orEmpty()
        )
    }
}

private fun List<RestaurantServiceHours>.toMethodHeaderList(
    timezone: String,
    stringsProvider: StringsProvider
): List<MethodHeaderItem> {
    return map {
        // The id is the prefix plus the service type, giving one row per serviceHour entry in its
        // order.
        MethodHeaderItem(
            id = "$ScheduleHeaderItemId${it.type}",
            icon = it.type.getMethodIcon(),
            name = it.type.getMethodName(stringsProvider),
            isOpened = it.isOpenedToday(timezone)
        )
    }
}

fun RestaurantServiceArea.getMethodName(stringsProvider: StringsProvider): String {
    // The when has no else branch, so it must list every RestaurantServiceArea case to compile; a
    // new area needs a string here and an icon in getMethodIcon.
    val stringId = when(this){
        RestaurantServiceArea.Delivery -> R.string.ecommerce_pickup_methods_dlv
        RestaurantServiceArea.Restaurant -> R.string.ecommerce_pickup_methods_mop
        RestaurantServiceArea.Table -> R.string.ecommerce_pickup_methods_ealm
        RestaurantServiceArea.McAuto -> R.string.ecommerce_pickup_methods_aut
        RestaurantServiceArea.Parking -> R.string.ecommerce_pickup_methods_curb
    }
    return stringsProvider.invoke(stringId)
}

fun RestaurantServiceArea.getMethodIcon(): Int {
    val iconId = when(this){
        RestaurantServiceArea.Delivery -> R.drawable.ic_indicator_delivery
        RestaurantServiceArea.Restaurant -> R.drawable.ic_indicator_restaurant
        RestaurantServiceArea.Table -> R.drawable.ic_indicator_table
        RestaurantServiceArea.McAuto -> R.drawable.ic_indicator_mcauto
        RestaurantServiceArea.Parking -> R.drawable.ic_indicator_parking
    }
    return iconId
}
