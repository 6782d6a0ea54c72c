/*
 * Holds one cross-selling setting, the maxLines count, read from JSON.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

data class ApiCrossSelling(
    @SerializedName("maxLines")
    val maxLines: Int
)
