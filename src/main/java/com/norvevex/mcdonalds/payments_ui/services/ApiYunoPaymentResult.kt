/*
 * Gson model of a payment outcome that combines status, sub-status, order id, checkout data and
 * the method used.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

/**
 * The property paymentMethodResult is read from the JSON key paymentMethod, and status or
 * subStatus are null for strings their enums do not list.
 */
class ApiYunoPaymentResult(
    @SerializedName("status")
    val status: ApiYunoPaymentStatus?,
    @SerializedName("subStatus")
    val subStatus: ApiYunoPaymentSubStatus?,
    @SerializedName("merchantOrderId")
    val merchantOrderId: String?,
    @SerializedName("checkout")
    val checkout: ApiYunoPaymentCheckout?,
    @SerializedName("workflow")
    val workflow: String?,
    @SerializedName("statusOrder")
    val statusOrder: String?,
    @SerializedName("paymentMethod")
    val paymentMethodResult: ApiPaymentMethodResult?
)
