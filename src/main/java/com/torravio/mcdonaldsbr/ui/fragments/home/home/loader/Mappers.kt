/*
 * Maps a restaurant type to the analytics type of the same name, one case each for Restaurant and
 * CDP.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.loader

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsRestaurantType
import com.norvevex.mcdonalds.restaurants_domain.models.RestaurantType

fun RestaurantType.toAnalyticsRestaurantType() = when (this) {
    RestaurantType.Restaurant -> AnalyticsRestaurantType.Restaurant
    RestaurantType.CDP -> AnalyticsRestaurantType.CDP
}
