/*
 * Gson model for one brand entry in a promotion response, with its code, name and image URL, each
 * nullable.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiBrandsPromotionResponse(
    @SerializedName("code")
    val code : String?,
    @SerializedName("name")
    val name : String?,
    @SerializedName("urlImage")
    val urlImage :String?
)
