/*
 * Turns a Restaurant into the flat list of rows shown on a restaurant detail screen.
 * toRestaurantDetailItems first recomputes the restaurant's info status from the configured area
 * time for the chosen delivery type. It then joins one header row, one schedule row per configured
 * day, one pickup-method row per service hour and one row per known service. Pickup methods and
 * services are sorted so that open or active entries come first, and each picks an active or
 * inactive drawable plus a label resolved through StringsProvider. Building the schedule text
 * reports null inputs and caught exceptions to a Crashlytics trace use case instead of throwing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_ui.extensions.getAreaTime
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.capitalize
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.mappers.isOpenedToday
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHourDays
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantHours
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantService
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantServiceArea
import com.norvevex.mcdonalds.restaurants_domain.models.UsedRestaurantServices
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.completeCity
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.getInfoStatusUi
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun Restaurant.toRestaurantDetailItems(
    config: EcommerceConfiguration?,
    deliveryType: DeliveryType,
    stringsProvider: StringsProvider,
    isUserIdentified: Boolean,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase
): List<RestaurantDetailItem> {
    // Every row mapper below receives this copy, so the header status, status message and rows all
    // agree on the recomputed infoStatus; a null config passes null into orZero.
    val restaurantUpdated =
        this.copy(infoStatus = this.knowInfoStatus(config?.getAreaTime(deliveryType).orZero()))
    // Row order is fixed: header, then schedule rows, then pickup methods, then services.
    return (listOf(
        restaurantUpdated.toFeaturedRestaurantDetailItem(
            isUserIdentified,
            config,
            stringsProvider
        )
    ) + restaurantUpdated.toRestaurantDetailScheduleList(stringsProvider, sendCrashlyticsTrace)
            + restaurantUpdated.toMethodPickupList(stringsProvider)
            + restaurantUpdated.toRestaurantServiceItemList(stringsProvider)
            ).filterNotNull()
}

/**
 * isFavorite is null unless the user is identified; statusMessage comes from the recomputed
 * infoStatus through toStatusMessage.
 */
private fun Restaurant.toFeaturedRestaurantDetailItem(
    isUserIdentified: Boolean,
    config: EcommerceConfiguration?,
    stringsProvider: StringsProvider
): FeaturedRestaurantDetailItem = FeaturedRestaurantDetailItem(
    name = name,
    address = address,
    city = completeCity(),
    lat = lat,
    lng = lng,
    isFavorite = if (isUserIdentified) isFavorite else null,
    distance = distance.toDistanceFormatter(),
    status = this.getInfoStatusUi(config, stringsProvider),
    statusMessage = this.infoStatus.toStatusMessage(stringsProvider),
    isLoyalty = loyalty,
    specialEvent = specialEvent
)

/**
 * Yields one schedule row per restaurantHour entry, keeping the configured order.
 */
private fun Restaurant.toRestaurantDetailScheduleList(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
): List<RestaurantDetailItem> = ecommerceHoursConfiguration.restaurantHour.map {
    it.toRestaurantDetailScheduleItem(stringsProvider,sendCrashlyticsTrace)
}

/**
 * getScheduleDayRestaurant has a nullable return type, so orEmpty gives the row an empty hours
 * string in that case.
 */
private fun RestaurantHourDays.toRestaurantDetailScheduleItem(
    stringsProvider: StringsProvider,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
): RestaurantDetailScheduleItem {
    val timePeriods = this.timePeriods
    val scheduleDay = timePeriods.getScheduleDayRestaurant(stringsProvider,sendCrashlyticsTrace)
    return RestaurantDetailScheduleItem(dayOfWeek = this.toDayString(stringsProvider), scheduleHours = scheduleDay.orEmpty())
}

/**
 * Builds one day's hours text, for example periods 08:00–12:00 and 14:00–22:00 give "08:00 -
 * 12:00,14:00 - 22:00" with no space after the comma. A missing open or close hour leaves that
 * side blank, as in " - 22:00".
 */
fun List<RestaurantHours>?.getScheduleDayRestaurant(
    stringsProvider: StringsProvider?,
    sendCrashlyticsTrace: SendCrashlyticsTraceUseCase?,
): String? {

    return try {
        // A null provider and a null list are only traced, and only when a trace use case is
        // given; execution then continues into the normal branches below.
        if (stringsProvider == null && sendCrashlyticsTrace != null) sendCrashlyticsTrace.invoke(
            tag = "GetScheduleDayRestaurant",
            trace = "stringsProvider is null"
        )
        if (this == null && sendCrashlyticsTrace != null) sendCrashlyticsTrace.invoke(
            tag = "GetScheduleDayRestaurant",
            trace = "this is null: RestaurantHours"
        )
        // isNullOrEmpty covers both a null receiver and an empty list, which show the
        // closed-restaurant title, or "" when there is no provider.
        if (this.isNullOrEmpty()) {
            stringsProvider?.invoke(R.string.ecommerce_totally_closed_restaurant_title) ?: ""
        } else {
            this.joinToString(",") {
                "${it?.hourOpen ?: ""} - ${it?.hourClose ?: ""}"
            }
        }
    } catch (exception: Exception) {
        // Any exception from the lookup or the join is traced with its full stack trace, and the
        // day falls back to emptyString.
        sendCrashlyticsTrace?.invoke(
            tag = "GetScheduleDayRestaurant",
            trace = exception.stackTraceToString()
        )
        emptyString()
    }

}

/**
 * Yields one row per service hour, judged open in the restaurant's own timezone.
 * sortedByDescending on a Boolean puts true first and is stable, so open methods keep their
 * configured relative order.
 */
private fun Restaurant.toMethodPickupList(stringsProvider: StringsProvider): List<RestaurantDetailItem> =
    ecommerceHoursConfiguration.serviceHour.map { serviceHours ->
        val isOpen = serviceHours.isOpenedToday(this.timezone)
        RestaurantMethodPickItem(
            icon = serviceHours.type.getMethodIcon(isOpen),
            name = serviceHours.type.getMethodName(stringsProvider),
            isOpened = isOpen
        )
    }.sortedByDescending {
        it.isOpened
    }

/**
 * Narrows a domain service to the set this screen displays. Any value without its own branch maps
 * to null, so it never matches a displayed service.
 */
fun RestaurantService.toUsedRestaurantService(): UsedRestaurantServices? {
    return when (this) {
        RestaurantService.PlayPlace -> UsedRestaurantServices.PlayPlace
        RestaurantService.Parking -> UsedRestaurantServices.Parking
        RestaurantService.Wifi -> UsedRestaurantServices.Wifi
        RestaurantService.WheelChairAccess -> UsedRestaurantServices.WheelChairAccess
        RestaurantService.TimeExtended -> UsedRestaurantServices.TimeExtended
        RestaurantService.BreakFast -> UsedRestaurantServices.BreakFast
        RestaurantService.McParty -> UsedRestaurantServices.McParty
        RestaurantService.McCafe -> UsedRestaurantServices.McCafe
        RestaurantService.DessertCenter -> UsedRestaurantServices.DessertCenter
        RestaurantService.ShoppingCenter -> UsedRestaurantServices.ShoppingCenter
        else -> null
    }
}

/**
 * Every UsedRestaurantServices entry gets a row, not only the ones the restaurant offers. For
 * example, a restaurant with Wifi and Parking yields ten rows: Parking and Wifi first as active,
 * in entry order, then the other eight as inactive.
 */
fun Restaurant.toRestaurantServiceItemList(stringsProvider: StringsProvider): List<RestaurantDetailItem> {
    val services: List<UsedRestaurantServices?> = this.services.map { it.toUsedRestaurantService() }
    return UsedRestaurantServices.entries.map { usedService ->
        val id = usedService.getRestaurantServiceText().orZero()
        val isActive = services.contains(usedService)
        RestaurantServiceItem(
            name = stringsProvider.invoke(id),
            icon = usedService.getRestaurantServiceIcon(isActive),
            isActive = isActive
        )
    }.sortedByDescending {
        it.isActive
    }
}

/**
 * Day 1 is Sunday through 7 Saturday. Any other number yields an empty string, and capitalize is
 * applied to whichever result comes out, for example day 2 becomes the capitalized Mondays label.
 */
fun RestaurantHourDays.toDayString(stringsProvider: StringsProvider): String = this.day.let {
    val dayId = when (it) {
        1 -> R.string.day_of_week_sundays
        2 -> R.string.day_of_week_mondays
        3 -> R.string.day_of_week_tuesdays
        4 -> R.string.day_of_week_wednesdays
        5 -> R.string.day_of_week_thursdays
        6 -> R.string.day_of_week_fridays
        7 -> R.string.day_of_week_saturdays
        else -> null
    }
    dayId?.let {
        stringsProvider.invoke(it)
    } ?: emptyString()
}.capitalize()

/**
 * This when is exhaustive without an else, so adding a UsedRestaurantServices entry will not
 * compile until it gets a label here.
 */
fun UsedRestaurantServices.getRestaurantServiceText() = when (this) {
    UsedRestaurantServices.PlayPlace -> R.string.playplace
    UsedRestaurantServices.Parking -> R.string.parking
    UsedRestaurantServices.Wifi -> R.string.wifi
    UsedRestaurantServices.WheelChairAccess -> R.string.wheelchairaccess
    UsedRestaurantServices.TimeExtended -> R.string.timeextended
    UsedRestaurantServices.BreakFast -> R.string.breakfast
    UsedRestaurantServices.McParty -> R.string.mcparty
    UsedRestaurantServices.McCafe -> R.string.mccafe
    UsedRestaurantServices.DessertCenter -> R.string.dessertcenter
    UsedRestaurantServices.ShoppingCenter -> R.string.shoppingcenter
}

/**
 * The map pairs each service with its active drawable first and inactive drawable second and is
 * rebuilt on every call. All ten entries are present, so the lookup always finds a pair.
 */
fun UsedRestaurantServices.getRestaurantServiceIcon(isActive: Boolean): Int {
    val driveThruMap = mapOf(
        UsedRestaurantServices.PlayPlace to Pair(R.drawable.ic_play_place, R.drawable.play_place_unactive),
        UsedRestaurantServices.Parking to Pair(R.drawable.ic_parking, R.drawable.parking_unactive),
        UsedRestaurantServices.Wifi to Pair(R.drawable.ic_wifi, R.drawable.wifi_unactive),
        UsedRestaurantServices.WheelChairAccess to Pair(R.drawable.ic_accessibility, R.drawable.accessibility_unactive),
        UsedRestaurantServices.TimeExtended to Pair(R.drawable.ic_24h, R.drawable.ic_24h_unactive),
        UsedRestaurantServices.BreakFast to Pair(R.drawable.ic_breakfast, R.drawable.breakfast_unactive),
        UsedRestaurantServices.McParty to Pair(R.drawable.ic_mc_party, R.drawable.parties_unactive),
        UsedRestaurantServices.McCafe to Pair(R.drawable.ic_mc_cafe, R.drawable.mccafe_unactive),
        UsedRestaurantServices.DessertCenter to Pair(
            R.drawable.ic_dessert_center,
            R.drawable.dessert_center_unactive
        ),
        UsedRestaurantServices.ShoppingCenter to Pair(
            R.drawable.ic_shopping_center,
            R.drawable.shopping_center_unactive
        )
    )
    val pair: Pair<Int, Int>? = driveThruMap[this]
    val drawable: Int? = if (isActive) pair?.first else pair?.second
    return drawable.orZero()
}

/**
 * Closed is resolved through getEnglishString, the other three statuses through invoke. Any other
 * status gives null, which leaves the header without a message.
 */
fun RestaurantInfoStatus.toStatusMessage(stringsProvider: StringsProvider): String? = when (this) {
    RestaurantInfoStatus.Closed -> stringsProvider.getEnglishString(R.string.ecommerce_status_close)
    RestaurantInfoStatus.NotAvailable -> stringsProvider.invoke(R.string.ecommerce_status_no_available)
    RestaurantInfoStatus.Closing -> stringsProvider.invoke(R.string.ecommerce_status_soon_close)
    RestaurantInfoStatus.OrdersOnlyInRestaurant -> stringsProvider.invoke(R.string.ecommerce_status_orders_only_in_restaurant)
    else -> null
}

/**
 * Exhaustive over the five service areas; the chosen resource id is then resolved through the
 * provider.
 */
private fun RestaurantServiceArea.getMethodName(stringsProvider: StringsProvider) = when (this) {
    RestaurantServiceArea.Delivery -> R.string.ecommerce_pickup_methods_dlv
    RestaurantServiceArea.Restaurant -> R.string.ecommerce_pickup_methods_mop
    RestaurantServiceArea.Table -> R.string.ecommerce_pickup_methods_ealm
    RestaurantServiceArea.McAuto -> R.string.ecommerce_pickup_methods_aut
    RestaurantServiceArea.Parking -> R.string.ecommerce_pickup_methods_curb
}.let { stringsProvider.invoke(it) }

/**
 * Uses the same active/inactive pair lookup as getRestaurantServiceIcon, with all five areas
 * mapped.
 */
fun RestaurantServiceArea.getMethodIcon(isOpened: Boolean): Int {
    val driveThruMap = mapOf(
        RestaurantServiceArea.Delivery to Pair(R.drawable.delivery, R.drawable.delivery_unactive),
        RestaurantServiceArea.Restaurant to Pair(R.drawable.ic_indicator_restaurant, R.drawable.counter_unactive),
        RestaurantServiceArea.Table to Pair(R.drawable.ic_indicator_table, R.drawable.table_service_unactive),
        RestaurantServiceArea.McAuto to Pair(R.drawable.ic_indicator_mcauto, R.drawable.drive_thru_unactive),
        RestaurantServiceArea.Parking to Pair(R.drawable.ic_indicator_parking, R.drawable.parking_unactive)
    )
    val pair: Pair<Int, Int>? = driveThruMap[this]
    val drawable: Int? = if (isOpened) pair?.first else pair?.second
    return drawable.orZero()
}

/**
 * Reads infoStatus as stored on the receiver, which toRestaurantDetailItems recomputes only on its
 * own copy. Closed shows the select-option label and every other status shows the start label.
 */
fun Restaurant.getYellowButtonText(stringsProvider: StringsProvider): String {
    return when (infoStatus) {
        RestaurantInfoStatus.Closed -> stringsProvider.invoke(R.string.ecommerce_product_select_option_button)
        else -> stringsProvider.invoke(R.string.loyalty_onboarding_start)
    }
}
