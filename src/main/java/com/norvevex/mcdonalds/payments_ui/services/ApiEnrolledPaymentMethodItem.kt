/*
 * Maps one entry of the payment-methods JSON with Gson; @SerializedName binds each snake_case key,
 * such as vaulted_token, to its camelCase property.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

/**
 * The nullable properties come back null when their key is missing; cardData is typed non-null,
 * yet Gson fills it without Kotlin's null checks.
 */
class ApiEnrolledPaymentMethodItem(
    @SerializedName(value = "name") val name: String?,
    @SerializedName(value = "description") val description: String?,
    @SerializedName(value = "type") val type: String?,
    @SerializedName(value = "category") val category: String?,
    @SerializedName(value = "status") val status: String?,
    @SerializedName(value = "vaulted_token") val vaultedToken: String?,
    @SerializedName(value = "last_successfully_used") val lastSuccessfullyUsed: Boolean?,
    @SerializedName(value = "card_data") val cardData: ApiEnrolledPaymentMethodCardData
)
