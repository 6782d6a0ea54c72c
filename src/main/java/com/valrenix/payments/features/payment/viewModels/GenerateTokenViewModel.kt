package com.valrenix.payments.features.payment.viewModels

import android.content.Context
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.features.payment.TokenCollectedData
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.api.PaymentApi
import com.valrenix.payments.network.services.payments.models.OneTimeTokenRequestDTO

/**
 * Creates the one-time token of the payment method that the merchant collected with its own form
 * (ApiClientPayment.generateToken), and posts it as a map: "token", or "error" with the reason.
 */
class GenerateTokenViewModel(
    private val paymentApi: PaymentApi,
    private val checkoutModel: CheckoutModel?
) : BaseViewModel() {

    fun initToGenerateOtt(context: Context, result: SingleLiveEvent<Map<String, Any>>, collectedData: TokenCollectedData) {
        val checkoutSession = collectedData.checkoutSession?.takeIf { it.isNotEmpty() } ?: checkoutModel?.checkoutSession.orEmpty()
        if (checkoutSession.isEmpty()) {
            result.postValue(mapOf("error" to "checkout_session_missing"))
            return
        }
        disposables.add(
            paymentApi.createOneTimeToken(OneTimeTokenRequestDTO(checkoutSession, collectedData.paymentMethod))
                .subscribe(
                    { result.postValue(mapOf("token" to it.token)) },
                    { result.postValue(mapOf("error" to (it.message ?: "create_one_time_token"))) }
                )
        )
    }
}
