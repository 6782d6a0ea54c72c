/*
 * Lowercase wire codes for service areas, parsed via SerializedName; it has the same four
 * constants as ApiRestaurantPickingMethod plus Delivery.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiRestaurantServiceArea {
    @SerializedName("dlv")
    Delivery,

    @SerializedName("mop")
    Restaurant,

    @SerializedName("ealm")
    Table,

    @SerializedName("aut")
    McAuto,

    @SerializedName("curb")
    Parking
}
