/*
 * Promotion settings: an engine-online flag and a list of custom error definitions, both optional.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiPromotionConfiguration(
    @SerializedName("engineIsOnline")
    val engineIsOnline: Boolean?,
    @SerializedName("customErrors")
    val customErrors: List<ApiPromotionCustomError>?
)
