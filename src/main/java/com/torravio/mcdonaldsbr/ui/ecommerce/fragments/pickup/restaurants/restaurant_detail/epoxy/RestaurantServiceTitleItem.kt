/*
 * A singleton restaurant detail item whose id is a fixed constant string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

object RestaurantServiceTitleItem : RestaurantDetailItem() {
    override val id = "RestaurantServiceTitleItemId"
}
