/*
 * Describes one product line by id, quantity and the isPromo flag, each null when its key is
 * absent.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("isPromo")
    val isPromo: Boolean?
)
