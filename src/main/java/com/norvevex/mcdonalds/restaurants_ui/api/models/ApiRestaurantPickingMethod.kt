/*
 * Maps uppercase wire codes to pickup methods through SerializedName; Gson turns an unlisted code
 * into null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiRestaurantPickingMethod {
    @SerializedName("CURB")
    Parking,

    @SerializedName("EALM")
    Table,

    @SerializedName("MOP")
    Restaurant,

    @SerializedName("AUT")
    McAuto
}
