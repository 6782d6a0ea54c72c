/*
 * A day name paired with its formatted opening hours.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

data class RestaurantDetailScheduleItem(
    val dayOfWeek: String,
    val scheduleHours: String
) : RestaurantDetailItem() {
    /**
     * The braces are literal text, so the day name appears wrapped in braces after the prefix.
     */
    override val id: String = "RestaurantDetailScheduleItemId{$dayOfWeek}"
}
