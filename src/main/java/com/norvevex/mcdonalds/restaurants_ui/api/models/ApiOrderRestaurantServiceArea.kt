/*
 * Gson maps the lowercase service codes dlv, mop, ealm, aut and curb to Delivery, Restaurant,
 * Table, McAuto and Parking.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiOrderRestaurantServiceArea {
    @SerializedName("dlv") Delivery,
    @SerializedName("mop") Restaurant,
    @SerializedName("ealm") Table,
    @SerializedName("aut") McAuto,
    @SerializedName("curb") Parking
}
