/*
 * Maps a domain Restaurant to the UI model and derives its status color, status text and schedule
 * text. toRestaurantUI builds RestaurantUi and hands the status block to getInfoStatusUi. That
 * method reads the stored infoStatus and combines getStatusColorRestaurant, getInfoStatusText from
 * Mappers.kt and getScheduleRestaurantMessage.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDistanceFormatter
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.api.mappers.completeCity

/**
 * Arguments are positional, so their order must follow the RestaurantUi constructor. The last one
 * flags whether the stored status is Closed.
 */
fun Restaurant.toRestaurantUI(
    config: EcommerceConfiguration?,
    stringsProvider: StringsProvider
): RestaurantUi = RestaurantUi(
    this.id,
    this.name,
    this.completeCity(),
    this.isFavorite.orFalse(),
    this.address,
    this.distance.toDistanceFormatter(),
    false,
    Point(lat = this.lat, lng = this.lng),
    this.loyalty,
    getInfoStatusUi(config, stringsProvider),
    this.infoStatus == RestaurantInfoStatus.Closed
)

/**
 * A null config counts as not allowing orders at closed restaurants, so the status message is
 * still shown.
 */
fun Restaurant.getInfoStatusUi(
    config: EcommerceConfiguration?,
    stringsProvider: StringsProvider
): InfoStatusUi = InfoStatusUi(
    statusColor = getStatusColorRestaurant(this.infoStatus),
    statusMessage = this.getInfoStatusText(
        allowOrderRestaurantClosed = config?.allowOrderRestaurantClosed.orFalse(),
        stringsProvider = stringsProvider
    ),
    infoSchedule = this.getScheduleRestaurantMessage(
        status = this.infoStatus,
        stringsProvider = stringsProvider
    )
)

/**
 * Closing and OrdersOnlyInRestaurant share one color. Closed and every status not listed fall
 * through to colorAccessibleAccent.
 */
fun getStatusColorRestaurant(status: RestaurantInfoStatus): Int = when (status) {
    RestaurantInfoStatus.NotAvailable -> R.color.gray_600
    RestaurantInfoStatus.Closing -> R.color.blue_light
    RestaurantInfoStatus.OrdersOnlyInRestaurant -> R.color.blue_light
    else -> R.color.colorAccessibleAccent
}

/**
 * The result is null unless both hourClose and hourOpen are set, even for Closed, which only shows
 * hourOpen. Example: Closed with hourOpen set and hourClose null returns null.
 */
fun Restaurant.getScheduleRestaurantMessage(
    status: RestaurantInfoStatus,
    stringsProvider: StringsProvider
): String? {
    return when (status) {
        // orEmpty only satisfies the non-null parameter type here, because takeIf below drops the
        // string whenever either hour is null.
        RestaurantInfoStatus.Closing,
        RestaurantInfoStatus.OrdersOnlyInRestaurant ->
            stringsProvider.invoke(R.string.ecommerce_pickup_status_closing_hour_and, hourClose.orEmpty())
        RestaurantInfoStatus.Closed -> stringsProvider.invoke(R.string.ecommerce_open_at, hourOpen.orEmpty())
        else -> null
    }.takeIf { hourClose != null && hourOpen != null }
}
