/*
 * Names the two tip kinds, which Gson reads from the strings amount and percent.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

enum class ApiTipType {
    @SerializedName("amount")
    Amount,
    @SerializedName("percent")
    Percent
}
