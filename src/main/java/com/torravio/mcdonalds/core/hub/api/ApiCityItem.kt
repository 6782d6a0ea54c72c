/*
 * Gson model of one city entry; mapping uses only value.
 */
package com.torravio.mcdonalds.core.hub.api

import com.google.gson.annotations.SerializedName

data class ApiCityItem(
    @SerializedName("key") val key: String?,
    @SerializedName("value") val value: String?
)
