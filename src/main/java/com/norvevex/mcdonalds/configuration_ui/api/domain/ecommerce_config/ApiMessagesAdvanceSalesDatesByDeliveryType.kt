/*
 * Holds advance-sale messages separately for the JSON keys mop and dlv.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Both keys share one type, so each carries the same four groups.
 */
class ApiMessagesAdvanceSalesDatesByDeliveryType(
    @SerializedName("mop")
    val mop: ApiMessagesAdvanceSalesDates,
    @SerializedName("dlv")
    val dlv: ApiMessagesAdvanceSalesDates
)
