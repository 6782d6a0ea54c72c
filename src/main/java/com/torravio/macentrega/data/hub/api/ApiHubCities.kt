/*
 * Gson model holding the city list that toHubCities maps to domain items.
 */
package com.torravio.macentrega.data.hub.api

import com.google.gson.annotations.SerializedName

data class ApiHubCities (
    @SerializedName("cities")
    val cities: List<ApiCityItem>
)
