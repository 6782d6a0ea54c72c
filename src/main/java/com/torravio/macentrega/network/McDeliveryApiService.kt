/*
 * Declares a Retrofit endpoint that asks whether the restaurant with the given dock id is open,
 * returning its schedule wrapped in ApiCloudResponse.
 */
package com.torravio.macentrega.network

import com.torravio.macentrega.network.responses.ApiCloudResponse
import com.torravio.macentrega.network.responses.RestaurantTime
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface McDeliveryApiService {

    @GET(URL_RESTAURANT_TIME)
    fun findRestaurantTime(
        @Path("dockId") dockId: String
    ): Call<ApiCloudResponse<RestaurantTime>>

    companion object {
        // Retrofit fills {dockId} from the @Path argument of findRestaurantTime and resolves this
        // relative path against the base URL.
        const val URL_RESTAURANT_TIME = "restaurants/checkopen/{dockId}"
    }
}
