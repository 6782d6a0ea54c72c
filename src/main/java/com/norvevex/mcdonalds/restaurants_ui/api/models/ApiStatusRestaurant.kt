/*
 * Restaurant availability states keyed by API strings; NORIDERS maps to NoRiders, kept apart from
 * Closed.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiStatusRestaurant {
    @SerializedName("NORIDERS")
    NoRiders,

    @SerializedName("CLOSED")
    Closed,

    @SerializedName("OPENED")
    Opened
}
