/*
 * Delivery fee and free-delivery amount for the restaurant, both as nullable Long values.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartRestaurantDelivery(
    @SerializedName("deliveryFee")
    val deliveryFee: Long?,
    @SerializedName("deliveryFreeAmount")
    val deliveryFreeAmount: Long?
)
