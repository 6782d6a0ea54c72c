/*
 * Gson model holding the city list from the cities endpoint.
 */
package com.torravio.mcdonalds.core.hub.api

import com.google.gson.annotations.SerializedName

data class ApiHubCities(
    @SerializedName("cities") val cities: List<ApiCityItem>
)
