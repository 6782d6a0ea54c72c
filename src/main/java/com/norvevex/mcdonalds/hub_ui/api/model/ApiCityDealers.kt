package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName

//API request/response

data class ApiCityDealers constructor(
    @SerializedName("name") val city: String,
    @SerializedName("dealers") val dealers: List<ApiDealerItem>,
)
