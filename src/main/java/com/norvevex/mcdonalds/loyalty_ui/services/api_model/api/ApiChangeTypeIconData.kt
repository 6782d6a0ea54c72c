/*
 * Gson model of an icon record whose data, type and url fields are all nullable.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

data class ApiChangeTypeIconData(
    @SerializedName("data")
    val data: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?
)
