/*
 * Cart restaurant identified by id, with delivery and in-person payment settings, both declared
 * nullable.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartRestaurant(
    @SerializedName("id")
    val id: String,
    @SerializedName("delivery")
    val delivery: ApiCartRestaurantDelivery?,
    @SerializedName("inPersonPayment")
    val inPersonPayment: ApiInPersonPayment?
)
