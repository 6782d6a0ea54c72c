/*
 * Gson maps the JSON codes "MOP" and "DLV" to Pickup and Delivery.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

enum class ApiDeliveryType {
    @SerializedName("MOP") Pickup,
    @SerializedName("DLV") Delivery
}
