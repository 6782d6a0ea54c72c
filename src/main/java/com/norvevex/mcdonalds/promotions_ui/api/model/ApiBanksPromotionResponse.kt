/*
 * Gson model for one bank entry in a promotion response; both fields are nullable, so a missing
 * key reads as null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiBanksPromotionResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
