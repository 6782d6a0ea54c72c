/*
 * Delivery type enum that Gson writes and reads by its SerializedName codes.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiDeliveryType {

    @SerializedName("MOP")
    Pickup,

    @SerializedName("DLV")
    Delivery
}
