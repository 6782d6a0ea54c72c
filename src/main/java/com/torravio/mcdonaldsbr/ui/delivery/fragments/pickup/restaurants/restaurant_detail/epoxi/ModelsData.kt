/*
 * Flattens a Restaurant into the ordered list the detail controller renders: the featured card,
 * then the services title, then one entry per service.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.domain.restaurants.Restaurant

private const val FeaturedRestaurantDetailItemId = "FeaturedRestaurantDetailItemId"
private const val RestaurantServiceTitleItemId = "RestaurantServiceTitleItemId"
private const val RestaurantServiceItemId = "RestaurantServiceItemId"

fun Restaurant.toRestaurantDetailItems(): List<RestaurantDetailItem> =
    ArrayList<RestaurantDetailItem>().apply {
        add(toFeaturedRestaurantDetailItem())
        add(RestaurantServiceTitleItem)
        // Ids append the list index, as in RestaurantServiceItemId0 and RestaurantServiceItemId1,
        // so duplicate services still get distinct ids; with no services the title is still added.
        addAll(services.mapIndexed { index, service -> RestaurantServiceItem("$RestaurantServiceItemId$index", service) })
    }.toList()

private fun Restaurant.toFeaturedRestaurantDetailItem() = FeaturedRestaurantDetailItem(
        name,
        address,
        neighborhood,
        city,
        phone,
        phoneMc,
        cep,
        lat,
        lng,
        hourOpen,
        hourClose
)
