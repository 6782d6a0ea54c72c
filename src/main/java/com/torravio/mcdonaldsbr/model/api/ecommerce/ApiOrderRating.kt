/*
 * Gson model holding separate integer ratings for the order and its delivery.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiOrderRating(
    @SerializedName("orderRating")
    val orderRating: Int?,
    @SerializedName("deliveryRating")
    val deliveryRating: Int?
)
