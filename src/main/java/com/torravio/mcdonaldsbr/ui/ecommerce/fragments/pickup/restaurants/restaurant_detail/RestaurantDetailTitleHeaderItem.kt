/*
 * Header row of a restaurant detail list with optional status, loyalty flag and special event.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent

data class RestaurantDetailTitleHeaderItem(
    val title: String,
    val status: String? = null,
    val isLoyalty: Boolean = false,
    val specialEvent: SpecialEvent? = null
) : RestaurantDetailItem() {
    /**
     * The id comes from the title alone, so title "Menu" yields "ScheduleTitleHeaderItemId{Menu}".
     */
    override val id: String = "ScheduleTitleHeaderItemId{$title}"
}
