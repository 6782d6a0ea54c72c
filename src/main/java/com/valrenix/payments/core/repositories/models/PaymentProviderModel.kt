package com.valrenix.payments.core.repositories.models

import com.valrenix.payments.network.services.core.models.PaymentDTO

/** One parameter of a provider (a merchant id, a public key...) as the checkout session configures it. */
data class ProviderParamModel(
    val country: String,
    val paramId: String,
    val type: String,
    val value: String,
)

/** A payment, fraud screening or 3DS provider of the checkout session, with its parameters. */
data class PaymentProviderModel(
    val providerId: String,
    val paymentMethodType: String?,
    val params: List<ProviderParamModel>,
    val timeout: Long? = null,
    val accountIntegrationCode: String? = null,
)

internal fun PaymentDTO.mapModel(): PaymentProviderModel = PaymentProviderModel(
    providerId = providerId,
    paymentMethodType = paymentMethodType,
    params = params.orEmpty().map { ProviderParamModel(it.country, it.paramId, it.type, it.value) },
    timeout = timeout,
    accountIntegrationCode = accountIntegrationCode,
)
