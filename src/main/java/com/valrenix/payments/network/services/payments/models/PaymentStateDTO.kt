package com.valrenix.payments.network.services.payments.models

import com.google.gson.annotations.SerializedName

/** The payment of a checkout session: its type, state and the next action it waits for, if any. */
data class PaymentStateDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("payment_method_type") val type: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("sub_status") val subStatus: String? = null,
    @SerializedName("action") val action: Map<String, Any?>? = null
)
