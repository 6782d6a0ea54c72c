/*
 * Gson model of one city's dealers; the JSON field "name" fills city.
 */
package com.torravio.macentrega.data.hub.api

import com.google.gson.annotations.SerializedName

data class ApiCityDealers (
    @SerializedName("name")
    val city: String,
    @SerializedName("dealers")
    val dealers: List<ApiDealerItem>
)
