/*
 * Gson model for a restaurant's delivery fee and free-delivery amount, as nullable Longs.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models

import com.google.gson.annotations.SerializedName

data class ApiRestaurantDelivery(

    @SerializedName("deliveryFee")
    val deliveryFee: Long?,

    @SerializedName("deliveryFreeAmount")
    val deliveryFreeAmount: Long?

)
