/*
 * Wraps the restaurant list under a result field and serves as the ApiRestaurantResultResponse
 * payload.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.restaurants

data class ApiResultRestaurants(
    val result: List<ApiRestaurant>
)
