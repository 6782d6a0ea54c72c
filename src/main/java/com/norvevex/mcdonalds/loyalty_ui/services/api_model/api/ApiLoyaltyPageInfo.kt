/*
 * Gson model of a list response's pagination: the page number, the page size limit and the total
 * item count, each nullable.
 */
package com.norvevex.mcdonalds.loyalty_ui.services.api_model.api

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyPageInfo(
    @SerializedName("page") val page: Int?,
    @SerializedName("limit") val limit: Int?,
    @SerializedName("totalItems") val totalItems: Int?,
)
