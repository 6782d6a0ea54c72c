/*
 * Wraps a valid flag and a list of ApiPromotionResponse items read from JSON.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiPromotionListResponse(
    @SerializedName("valid")
    val valid: Boolean?,

    @SerializedName("promotions")
    val promotions: List<ApiPromotionResponse>?
)
