/*
 * Gson model holding the delivery area, read from the JSON key area.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderDelivery(
    @SerializedName("area")
    val area: ApiRestaurantDeliveryMethod
)
