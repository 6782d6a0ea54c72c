package com.norvevex.mcdonalds.hub_ui.api.service

import com.norvevex.mcdonalds.hub_ui.api.model.ApiCityDealersResponse
import com.norvevex.mcdonalds.hub_ui.api.model.ApiHubCitiesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * Middleware endpoints of the delivery hub: the cities it serves and the partners of one city.
 */
interface ApiHubMdw {

    @GET(HUB_CITIES)
    fun getHubCities(@Header(X_APP_CACHE_TIMESTAMP) version: String): Call<ApiHubCitiesResponse>

    @GET(HUB_CITY_PARTNERS)
    fun getHubCityPartners(@Path("city") city: String): Call<ApiCityDealersResponse>

    companion object {
        const val HUB_CITIES = "api/hub/cities"
        const val HUB_CITY_PARTNERS = "api/hub/{city}/services"
        const val X_APP_CACHE_TIMESTAMP = "x-app-cache-timestamp"
    }
}
