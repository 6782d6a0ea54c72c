/*
 * Holds the V2 promotion products read from the JSON key products.
 */
package com.norvevex.mcdonalds.cart_ui.api.model.getPrices.new_

import com.google.gson.annotations.SerializedName

data class ApiCartPromotionCriteria(
    @SerializedName("products")
    val products: List<ApiCartPromotionV2Product>
)
