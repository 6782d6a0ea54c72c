/*
 * Gson model for request id, tender code and order pin, each nullable, so an absent JSON key
 * leaves null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderPos(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("tenderCode")
    val tenderCode: Int?,
    @SerializedName("orderPin")
    val orderPin: String?,
)
