/*
 * Defines a Retrofit call that geocodes a free-text address for a country and city, sending the
 * address and key as query parameters.
 */
package com.norvevex.mcdonalds.location_ui.lupap

import com.norvevex.mcdonalds.location_ui.model.lupap.ApiLupapResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LupapApiService {

    /**
     * Because this URL is absolute, Retrofit ignores any base URL configured on the client.
     */
    @GET("https://api.lupap.co/v2/{country}/{city}")
    fun geocodeAddress(
        @Path("country") country: String,
        @Path("city") city: String,
        @Query("a") address: String,
        @Query("key") token: String
    ): Call<ApiLupapResponse>
}
