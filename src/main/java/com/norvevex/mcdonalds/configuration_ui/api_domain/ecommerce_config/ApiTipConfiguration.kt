package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * custom is non-null in Kotlin, yet Gson can still leave it unset when the key is absent; type is
 * null when the key is absent or its value unrecognised.
 */
class ApiTipConfiguration(
    @SerializedName("custom") val custom: Boolean,
    @SerializedName("type") val type: ApiTipType?,
    @SerializedName("amount") val amount: Long?
)
