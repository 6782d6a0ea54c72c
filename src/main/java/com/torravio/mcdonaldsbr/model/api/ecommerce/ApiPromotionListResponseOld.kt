/*
 * Reads a "promotions" array of ApiPromotion items, with no valid flag.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiPromotionListResponseOld (
    @SerializedName("promotions")
    val promotions: List<ApiPromotion>?
)
