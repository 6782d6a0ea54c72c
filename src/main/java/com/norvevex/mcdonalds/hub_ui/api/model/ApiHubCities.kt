/*
 * Gson model wrapping the list of city entries under "cities".
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiHubCities constructor(
    @SerializedName("cities") val cities: List<ApiCityItem>,
)
