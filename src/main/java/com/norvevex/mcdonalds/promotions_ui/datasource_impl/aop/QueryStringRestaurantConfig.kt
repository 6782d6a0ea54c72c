/*
 * Holds an optional selected restaurant string and a show-restaurants flag, off by default.
 */
package com.norvevex.mcdonalds.promotions_ui.datasource_impl.aop

data class QueryStringRestaurantConfig(
    val selectedRestaurant: String? = null,
    val showRestaurants: Boolean = false
)
