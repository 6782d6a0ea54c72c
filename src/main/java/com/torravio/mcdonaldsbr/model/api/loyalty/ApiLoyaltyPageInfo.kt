/*
 * Holds the pagination block of a loyalty response as read through Gson; all three fields may be
 * null.
 */
package com.torravio.mcdonaldsbr.model.api.loyalty

import com.google.gson.annotations.SerializedName

data class ApiLoyaltyPageInfo(
    @SerializedName("page")
    val page: Int?,
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("totalItems")
    val totalItems: Int?
)
