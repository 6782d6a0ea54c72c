package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave non-null type null if the key is absent.
 */
class ApiTipConfiguration(
    @SerializedName("custom")
    val custom: Boolean,
    @SerializedName("type")
    val type: ApiTipType,
    @SerializedName("amount")
    val amount: Long?
)
