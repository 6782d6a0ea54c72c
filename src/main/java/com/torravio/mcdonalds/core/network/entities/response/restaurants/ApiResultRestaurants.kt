/*
 * Holds a restaurant list read from the JSON key result.
 */
package com.torravio.mcdonalds.core.network.entities.response.restaurants

data class ApiResultRestaurants(
    val result: List<ApiRestaurant>
)
