/*
 * Splits a promotion price into total and taxes, both nullable Long values.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model

import com.google.gson.annotations.SerializedName

data class ApiPromotionPrice(
    @SerializedName("total")
    val total: Long?,
    @SerializedName("taxes")
    val taxes: Long?
)
