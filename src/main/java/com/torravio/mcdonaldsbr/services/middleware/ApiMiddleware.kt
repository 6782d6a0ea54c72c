package com.torravio.mcdonaldsbr.services.middleware

import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiRestaurantsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiMiddleware {

    companion object {
        const val RESTAURANTS_KEYS = "/api/restaurant/list/keys"
        const val RESTAURANT_LIST = "/api/restaurant/list"
    }

    @GET(RESTAURANT_LIST)
    fun getRestaurantsList(
            @Query("country") country: String,
            @Query("lat") latitude: Double,
            @Query("lng") longitude: Double
    ): Call<ApiRestaurantsResponse>

    /**
     * The keys travel as one query string under the parameter name "siglas", which the server
     * expects.
     */
    @GET(RESTAURANTS_KEYS)
    fun retrieveRestaurantsByKeys(
            @Query("siglas") keys: String
    ): Call<ApiRestaurantsResponse>
}
