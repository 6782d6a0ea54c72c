/*
 * Converts campaign location parcels into key-and-coordinate pairs, the form the restaurant
 * selection view model passes to its distance sorting.
 */
@file:JvmName("CampaignRestaurantSelectionViewModelKt")

package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection

import com.torravio.mcdonaldsbr.model.parcelize.RestaurantCampaignLocationParcel
import com.norvevex.mcdonalds.location_domain.Point

internal fun List<RestaurantCampaignLocationParcel>.toPairList(): List<Pair<String, Point>> = map {
    Pair(it.key, Point(it.couponPointParcel.lat, it.couponPointParcel.lng))
}
