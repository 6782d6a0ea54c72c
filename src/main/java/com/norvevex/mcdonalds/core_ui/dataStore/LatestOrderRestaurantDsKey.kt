/*
 * Two-string key, mcid plus country, that Gson writes under those JSON names.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class LatestOrderRestaurantDsKey(
    @SerializedName("mcid") val mcId: String, @SerializedName("country") val country: String
)
