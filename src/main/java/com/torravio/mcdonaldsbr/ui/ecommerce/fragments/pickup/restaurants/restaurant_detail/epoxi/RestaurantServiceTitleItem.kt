/*
 * Singleton list entry for the services heading, with one fixed id.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

object RestaurantServiceTitleItem : RestaurantDetailItem() {
    override val id: String = "RestaurantServiceTitleItemId"
}
