package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * type is null when the key is absent or its value unknown.
 */
class ApiTipConfiguration(
    @SerializedName("custom")
    val custom: Boolean,
    @SerializedName("type")
    val type: ApiTipType?,
    @SerializedName("amount")
    val amount: Long?
)
