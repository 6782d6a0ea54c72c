/*
 * Gson model with two nullable settings, enabled and maxDistance, each left null when its key is
 * absent.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.ecommerce_config

import com.google.gson.annotations.SerializedName

data class ApiSelectedRestaurantSavedConfiguration(

    @SerializedName("enabled")
    val enabled: Boolean?,

    @SerializedName("maxDistance")
    val maxDistance: Int?
)
