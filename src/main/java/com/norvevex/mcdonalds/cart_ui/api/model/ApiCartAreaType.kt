/*
 * Gson maps the JSON strings MOP and DLV to Pickup and Delivery.
 */
package com.norvevex.mcdonalds.cart_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiCartAreaType {
    @SerializedName("MOP")
    Pickup,
    @SerializedName("DLV")
    Delivery,
}
