/*
 * Carries one featured restaurant's name, location, distance, favorite flag and status as a
 * RestaurantDetailItem, with loyalty, special event and status message defaulting to empty values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import com.norvevex.mcdonalds.restaurants_domain.models.SpecialEvent
import com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment.InfoStatusUi

data class FeaturedRestaurantDetailItem(
    val name: String?,
    val address: String?,
    val city: String?,
    val lat: Double,
    val lng: Double,
    val isFavorite: Boolean?,
    val distance: String?,
    val status: InfoStatusUi?,
    val statusMessage: String? = null,
    val isLoyalty: Boolean = false,
    val specialEvent: SpecialEvent? = null
) : RestaurantDetailItem() {
    /**
     * A fixed constant, so every instance reports the same id whatever its fields.
     */
    override val id: String
        get() = "FeaturedRestaurantDetailItemId"
}
