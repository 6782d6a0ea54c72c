/*
 * Retrofit endpoints for the hub: one gets the city list and sends a cache-timestamp header, the
 * other gets one city's services.
 */
package com.torravio.macentrega.data.hub.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface HubService {

  @GET(HUB_CITIES)
  fun getCities(
      @Header(X_APP_CACHE_TIMESTAMP) versionCode: String
  ): Call<ApiHubCitiesResponse>

  @GET(HUB_CITY_PARTNERS)
  fun getCityPartners(
      @Path("city") partner: String
  ): Call<ApiCityDealersResponse>

  companion object {
    const val HUB_CITIES = "api/hub/cities"
    const val HUB_CITY_PARTNERS = "api/hub/{city}/services"

    const val X_APP_CACHE_TIMESTAMP = "x-app-cache-timestamp"
  }
}
