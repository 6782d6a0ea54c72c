/*
 * Data class pairing a nullable token with a nullable selectedCardSave flag, giving value equality
 * and copy.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

data class ApiPaymentMethodResult(
    @SerializedName("selectedCardSave")
    val selectedCardSave: Boolean?,
    @SerializedName("token")
    val token: String?
)
