/*
 * Wraps a validity flag and a promotion list, each null when its JSON key is absent.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionListResponse(

    @SerializedName("valid")
    val valid: Boolean?,

    @SerializedName("promotions")
    val promotions: List<ApiPromotionResponse>?
)
