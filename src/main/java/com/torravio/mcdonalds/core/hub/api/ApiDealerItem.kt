/*
 * Gson model of one dealer; every field is nullable, and the domain mapper turns missing text into
 * empty strings.
 */
package com.torravio.mcdonalds.core.hub.api

import com.google.gson.annotations.SerializedName

data class ApiDealerItem(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("render") val render: Int?
)
