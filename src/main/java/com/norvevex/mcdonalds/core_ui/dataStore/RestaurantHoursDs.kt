/*
 * One opening period as strings; each time stays null when JSON omits it.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class RestaurantHoursDs(
    @SerializedName("hourOpen")
    val hourOpen: String? = null,
    @SerializedName("hourClose")
    val hourClose: String? = null
)
