/*
 * Gson model of one city entry as a nullable key-value pair.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiCityItem constructor(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?,
)
