/*
 * Gson maps the JSON values MOP and DLV to Pickup and Delivery.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName

enum class ApiDeliveryType {
    @SerializedName("MOP")
    Pickup,

    @SerializedName("DLV")
    Delivery

}
