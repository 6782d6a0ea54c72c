/*
 * Gson model of a city's dealers; JSON "name" fills city.
 */
package com.torravio.mcdonalds.core.hub.api

import com.google.gson.annotations.SerializedName

data class ApiCityDealers(
    @SerializedName("name") val city: String,
    @SerializedName("dealers") val dealers: List<ApiDealerItem>
)
