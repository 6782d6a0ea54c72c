/*
 * Gson model of one generated coupon with its campaign, code, links and delivery state; the JSON
 * key "_id" fills id.
 */
package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so fields missing from the JSON stay null, or false for sendPush.
 */
data class ApiGeneratedCoupon(
    @SerializedName("_id")
    val id: String? = null,
    val campaign: ApiCampaign? = null,
    val restaurantKey: String? = null,
    val pdf: String? = null,
    val passbook: String? = null,
    val code: String? = null,
    val expirationDate: String? = null,
    val status: String? = null,
    val sendPush: Boolean = false,
    val deliveredAt: String? = null,
    val qr: String? = null,
    val posHelpText: String? = null,
    val informative: Boolean? = null
)
