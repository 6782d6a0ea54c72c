/*
 * Gson model for one provider entry in the session configuration, with a provider id, a parameter
 * list and an optional method type, timeout and integration code.
 */
package com.valrenix.payments.network.services.core.models

import com.google.gson.annotations.SerializedName

internal data class PaymentDTO(
    @SerializedName("params") val params: List<ParamsParamsDTO>,
    @SerializedName("payment_method_type") val paymentMethodType: String?,
    @SerializedName("provider_id") val providerId: String,
    @SerializedName("timeout") val timeout: Long? = null,
    @SerializedName("account_integration_code") val accountIntegrationCode: String?
)
