/*
 * Restaurant kind as sent by the API, matched by its SerializedName string.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiRestaurantType {
    @SerializedName("CDP")
    CDP,

    @SerializedName("RESTAURANT")
    Restaurant
}
