/*
 * Gson model of an order's repeatable contents: restaurant, price, product list, area and delivery
 * place, all nullable.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.restaurants_ui.api.models.ApiDeliveryType

/**
 * JSON key "area" holds the ApiDeliveryType, while deliveryPlace is a separate field.
 */
data class ApiRepeatOrder(
    @SerializedName("restaurant")
    val restaurant: ApiOrderRestaurant?,
    @SerializedName("price")
    val price: ApiOrderPrice?,
    @SerializedName("products")
    val products: List<ApiOrderProduct>?,
    @SerializedName("area")
    val area: ApiDeliveryType?,
    @SerializedName("deliveryPlace")
    val deliveryPlace: ApiDeliveryPlace?,

)
