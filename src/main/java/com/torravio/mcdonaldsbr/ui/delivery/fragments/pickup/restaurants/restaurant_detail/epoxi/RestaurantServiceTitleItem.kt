/*
 * Singleton header entry for the services section, under one fixed id.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

object RestaurantServiceTitleItem : RestaurantDetailItem() {
    override val id: String = "RestaurantServiceTitleItemId"
}
