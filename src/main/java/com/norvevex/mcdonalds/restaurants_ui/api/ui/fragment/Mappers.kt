/*
 * Turns a restaurant's info status into an optional status label through the strings provider.
 * Three overloads feed one private mapper. The first two use the status that knowInfoStatus
 * computes from areaTime, and the third uses the restaurant's stored infoStatus. Any of them
 * returns null when ordering from a closed restaurant is allowed.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.restaurants_domain.mappers.knowInfoStatus
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantInfoStatus
import com.norvevex.mcdonalds.restaurants_ui.R

/**
 * Shorthand for the areaTime overload with allowOrderRestaurantClosed fixed to false, so the
 * matching statuses still produce a label.
 */
fun Restaurant.getInfoStatusText(
    areaTime: Double,
    stringsProvider: StringsProvider
): String? =
    getInfoStatusText(areaTime, false, stringsProvider)

fun Restaurant.getInfoStatusText(
    areaTime: Double,
    allowOrderRestaurantClosed: Boolean,
    stringsProvider: StringsProvider
): String? =
    getInfoStatusTextMapper(this.knowInfoStatus(areaTime), allowOrderRestaurantClosed, stringsProvider)

/**
 * Reads the stored infoStatus instead of recomputing it from an area time; getInfoStatusUi in
 * Models.kt calls this overload.
 */
fun Restaurant.getInfoStatusText(
    allowOrderRestaurantClosed: Boolean,
    stringsProvider: StringsProvider
): String? =
    getInfoStatusTextMapper(this.infoStatus, allowOrderRestaurantClosed, stringsProvider)

private fun getInfoStatusTextMapper(
    infoStatus: RestaurantInfoStatus,
    allowOrderRestaurantClosed: Boolean,
    stringsProvider: StringsProvider
): String? {
    return when {
        // The flag is checked before the status, so with it true even Closed yields null.
        allowOrderRestaurantClosed -> null
        else ->
            when (infoStatus) {
                // Only these four statuses have a label, and any other value reaches else and
                // returns null. Example: Closing with the flag false returns the close-soon title
                // string.
                RestaurantInfoStatus.Closed -> stringsProvider.invoke(R.string.ecommerce_totally_closed_restaurant_title)
                RestaurantInfoStatus.NotAvailable -> stringsProvider.invoke(R.string.ecommerce_status_no_available)
                RestaurantInfoStatus.Closing -> stringsProvider.invoke(R.string.ecommerce_restaurant_close_soon_title)
                RestaurantInfoStatus.OrdersOnlyInRestaurant -> stringsProvider.invoke(
                    R.string.ecommerce_status_orders_only_in_restaurant
                )
                else -> null
            }
    }
}
