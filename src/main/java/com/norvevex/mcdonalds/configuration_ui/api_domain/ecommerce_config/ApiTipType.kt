package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

/**
 * An unrecognised type string deserializes to null.
 */
enum class ApiTipType {
    @SerializedName("amount")
    Amount,
    @SerializedName("percent")
    Percent
}
