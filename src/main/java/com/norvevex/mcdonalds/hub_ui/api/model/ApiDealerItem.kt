/*
 * Gson model of one dealer. Every field is nullable, and the mapper supplies empty-string defaults
 * for the text fields.
 */
package com.norvevex.mcdonalds.hub_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiDealerItem constructor(
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("render") val render: Int?,
)
