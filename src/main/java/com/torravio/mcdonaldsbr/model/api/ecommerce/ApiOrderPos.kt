/*
 * Gson model carrying an order's request id, tender code and order number; absent keys stay null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderPos(
    @SerializedName("requestId")
    val requestId: String?,
    @SerializedName("tenderCode")
    val tenderCode: Int?,
    @SerializedName("orderNumber")
    val orderNumber: Int?
)
