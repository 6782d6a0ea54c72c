/*
 * Gson model that carries the id of one promotion, sent under the key promotionId.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiDeleteCouponId(
    @SerializedName("promotionId")
    val promotionId: String
)
