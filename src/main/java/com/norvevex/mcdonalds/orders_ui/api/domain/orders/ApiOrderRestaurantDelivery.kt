/*
 * Gson model for a restaurant's delivery fee and the amount field deliveryFreeAmount, both
 * nullable Longs.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderRestaurantDelivery(
    @SerializedName("deliveryFee") val deliveryFee: Long?,
    @SerializedName("deliveryFreeAmount") val deliveryFreeAmount: Long?,
    )
