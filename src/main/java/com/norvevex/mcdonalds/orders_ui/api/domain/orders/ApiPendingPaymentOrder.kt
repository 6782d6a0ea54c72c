/*
 * Gson model of an order awaiting payment: a required orderId plus nullable session, app-instance,
 * client and checkout payment-method details.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * Property names match their JSON keys except clientId, which Gson fills from "clientIdApp".
 */
data class ApiPendingPaymentOrder(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("sessionId")
    val sessionId: String?,
    @SerializedName("mcId")
    val mcId: String?,
    @SerializedName("appInstanceId")
    val appInstanceId: String?,
    @SerializedName("firebaseAppId")
    val firebaseAppId: String?,
    @SerializedName("clientIdApp")
    val clientId: String?,
    @SerializedName("checkoutPaymentMethod")
    val checkoutPaymentMethod: ApiCheckoutPaymentMethod?
)
