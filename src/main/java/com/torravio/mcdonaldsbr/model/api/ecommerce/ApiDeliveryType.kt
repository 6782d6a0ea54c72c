/*
 * Gson maps the JSON codes "MOP" and "DLV" to these constants; other codes become null.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiDeliveryType {
    @SerializedName("MOP") Pickup,
    @SerializedName("DLV") Delivery
}
