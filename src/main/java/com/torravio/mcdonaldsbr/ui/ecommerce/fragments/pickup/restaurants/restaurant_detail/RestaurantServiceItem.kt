/*
 * Models one service entry of the restaurant detail list, in which every field may be null.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import androidx.annotation.DrawableRes

data class RestaurantServiceItem(
    val name: String?,
    @DrawableRes val icon: Int?,
    val isActive: Boolean?
) : RestaurantDetailItem() {
    /**
     * A null name becomes the text null, giving RestaurantServiceItemId{null}.
     */
    override val id = "RestaurantServiceItemId{$name}"
}
