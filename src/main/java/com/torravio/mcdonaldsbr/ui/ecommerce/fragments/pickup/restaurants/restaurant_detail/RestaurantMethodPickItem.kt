/*
 * Models one pickup-method row of the restaurant detail list, with an icon, a label and an open
 * flag.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable

@Stable
data class RestaurantMethodPickItem(
    @DrawableRes
    val icon: Int,
    val name: String,
    val isOpened: Boolean
) : RestaurantDetailItem() {
    /**
     * The braces stay literal, so the name Drive gives RestaurantMethodPickId{Drive}, and equal
     * names give equal ids.
     */
    override val id = "RestaurantMethodPickId{$name}"
}
