/*
 * Holds promotion settings read by Gson: an online flag for the engine and a list of custom
 * errors, each null when its key is absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api_domain.ecommerce_config

import com.google.gson.annotations.SerializedName

class ApiPromotionConfiguration(
    @SerializedName("engineIsOnline") val engineIsOnline: Boolean?,
    @SerializedName("customErrors") val customErrors: List<ApiPromotionCustomError>?
)
