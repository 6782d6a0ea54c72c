/*
 * Flattens a Restaurant into the ordered rows of its detail screen: one featured contact and
 * schedule item, one services title, then one item per service.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

import com.torravio.domain.restaurants.Restaurant

fun Restaurant.toRestaurantDetailItems(): List<RestaurantDetailItem> {
    val items = mutableListOf<RestaurantDetailItem>()

    // Restaurant contact + schedule
    items.add(toFeaturedRestaurantDetailItem())

    // Services title
    items.add(RestaurantServiceTitleItem)

    // Each service id is the prefix plus its list index, such as "RestaurantServiceItemId0" and
    // "RestaurantServiceItemId1". Equal services still get distinct ids.
    items.addAll(services.mapIndexed { i, service -> RestaurantServiceItem("${RestaurantServiceItemId}$i", service) })

    // toList hands back a read-only copy instead of the mutable builder.
    return items.toList()
}

private const val FeaturedRestaurantDetailItemId = "FeaturedRestaurantDetailItemId"

/**
 * Renames lat/lng and hourOpen/hourClose to the item's latitude, longitude, openTime and
 * closeTime.
 */
private fun Restaurant.toFeaturedRestaurantDetailItem() = FeaturedRestaurantDetailItem(
        name = name,
        address = address,
        neighborhood = neighborhood,
        city = city,
        phone = phone,
        phoneMc = phoneMc,
        cep = cep,
        latitude = lat,
        longitude = lng,
        openTime = hourOpen,
        closeTime = hourClose,
)

private const val RestaurantServiceItemId = "RestaurantServiceItemId"
private const val RestaurantServiceTitleItemId = "RestaurantServiceTitleItemId"
