/*
 * Gson enum whose only constant, Delivery, is read and written as "DLV".
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiRestaurantDeliveryMethod {
    @SerializedName("DLV")
    Delivery
}
