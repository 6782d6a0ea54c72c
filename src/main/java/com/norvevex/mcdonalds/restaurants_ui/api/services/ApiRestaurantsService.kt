/*
 * Retrofit interface for the restaurant list endpoints, with each path fixed by a companion
 * constant. Each path starts with a slash, so Retrofit resolves it from the host of the base URL.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.services

import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiRestaurantsService {
    @GET(RESTAURANT_LIST)
    fun getRestaurantsList(
        @Query("country") country: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
    ): Call<ApiRestaurantsResponse>

    /**
     * All keys travel as one string in the siglas parameter; nothing here splits or joins them.
     */
    @GET(RESTAURANTS_KEYS)
    fun retrieveRestaurantsByKeys(@Query("siglas") keys: String): Call<ApiRestaurantsResponse>

    companion object {
        const val RESTAURANT_LIST = "/api/restaurant/list"
        const val RESTAURANTS_KEYS = "/api/restaurant/list/keys"
    }
}
