/*
 * Gson model of one payment method entry with its display text, type, status, vaulted token, card
 * data and expiry flag.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is missing or null in the JSON leaves that property
 * null.
 */
class ApiYunoPaymentMethodItem(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("type")
    val type: ApiCardType?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("vaultedToken")
    val vaultedToken: String?,
    @SerializedName("lastSuccessfullyUsed")
    val lastSuccessfullyUsed: Boolean?,
    @SerializedName("checkout")
    val checkout: ApiYunoPaymentCheckout?,
    @SerializedName("cardData")
    val cardData: ApiEnrolledPaymentMethodCardData?,
    @SerializedName("expired")
    val expired: Boolean?
)
