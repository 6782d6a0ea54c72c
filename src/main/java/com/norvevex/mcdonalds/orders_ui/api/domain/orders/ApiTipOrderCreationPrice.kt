/*
 * Gson-mapped pair of a tip amount, held as a Long, and its ApiOrderTipType.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiTipOrderCreationPrice(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("type")
    val type: ApiOrderTipType
)
