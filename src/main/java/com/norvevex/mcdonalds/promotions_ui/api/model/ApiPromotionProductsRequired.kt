/*
 * Gson parses one required-product entry into this; absent keys leave nullable fields null.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionProductsRequired(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qty")
    val qty: Int?,
)
