/*
 * Carries a list of ApiPromotion entries, with no validity flag.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionListResponseOld(
    @SerializedName("promotions")
    val promotions: List<ApiPromotion>?
)
