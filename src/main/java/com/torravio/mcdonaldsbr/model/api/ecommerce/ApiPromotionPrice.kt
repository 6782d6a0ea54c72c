/*
 * Holds total and taxes amounts as Long values read by Gson.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by identity.
 */
class ApiPromotionPrice(
    @SerializedName("total")
    val total: Long?,

    @SerializedName("taxes")
    val taxes: Long?
)
