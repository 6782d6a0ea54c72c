/*
 * Gson-mapped order price; the property taxes uses the JSON key "tax", and tip may be null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderCreationPrice(
    @SerializedName("total") val total: Long,
    @SerializedName("tax") val taxes: Long,
    @SerializedName("tip") val tip: ApiTipOrderCreationPrice?,
    @SerializedName("points") val points: Int,
)
