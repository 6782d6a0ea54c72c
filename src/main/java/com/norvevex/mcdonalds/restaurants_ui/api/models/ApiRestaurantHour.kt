/*
 * Gson model with a restaurant's opening and closing hours kept as unparsed strings.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiRestaurantHour(

    @SerializedName("hourOpen")
    val hourOpen: String?,

    @SerializedName("hourClose")
    val hourClose: String?
)
