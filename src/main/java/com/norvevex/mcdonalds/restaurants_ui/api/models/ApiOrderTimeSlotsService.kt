/*
 * Gson model pairing a type with a list of day entries; the list may be null when absent.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiOrderTimeSlotsService(

    @SerializedName("type")
    val type: ApiOrderRestaurantServiceArea,

    @SerializedName("daysOfWeek")
    val daysOfWeek: List<ApiOrderRestaurantHourDays>?
)
