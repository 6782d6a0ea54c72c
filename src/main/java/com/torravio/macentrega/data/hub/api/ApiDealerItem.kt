/*
 * Gson model of a dealer where every field is nullable; toDealerItem turns missing text into empty
 * strings and passes type and render to the enum converters.
 */
package com.torravio.macentrega.data.hub.api

import com.google.gson.annotations.SerializedName

data class ApiDealerItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("render")
    val render: Int?
)
