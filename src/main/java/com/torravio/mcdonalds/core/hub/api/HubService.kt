/*
 * Retrofit interface whose calls take full URLs built by the caller; the constants supply path
 * pieces for those URLs and the cache timestamp header name, which getCities sends and the
 * repository reads back from the response.
 */
package com.torravio.mcdonalds.core.hub.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface HubService {

    @GET
    fun getCities(@Header(X_APP_CACHE_TIMESTAMP) versionCode: String, @Url url: String): Call<ApiHubCitiesResponse>

    @GET
    fun getCityPartners(@Url url: String): Call<ApiCityDealersResponse>

    companion object {
        const val HUB_CITIES = "api/hub/cities"
        const val HUB_CITY_PARTNERS_1 = "api/hub/"
        const val HUB_CITY_PARTNERS_2 = "/services"
        const val X_APP_CACHE_TIMESTAMP = "x-app-cache-timestamp"
    }
}
