/*
 * Resolves which checkout session to use and fetches that session's 3DS challenge. Every outcome,
 * including a missing session, is posted to the given event as a ThreeDSecureChallengeResponse.
 */
package com.valrenix.payments.features.payment.viewModels

import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.core.ThreeDSecureChallengeResponse
import com.valrenix.payments.features.payment.SingleLiveEvent
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.network.api.PaymentApi

/**
 * Gets the 3DS challenge page of the payment of a checkout session (the given one, else the
 * current checkout's) for ApiClientPayment.getThreeDSecureChallenge.
 */
class Generate3dsUrlViewModel(
    private val paymentApi: PaymentApi,
    private val checkoutModel: CheckoutModel?
) : BaseViewModel() {

    fun initFlow(result: SingleLiveEvent<ThreeDSecureChallengeResponse>, checkoutSession: String?) {
        // A non-empty argument wins. Otherwise the current checkout's session is used, and a null
        // or absent checkout gives "".
        val session = checkoutSession?.takeIf { it.isNotEmpty() } ?: checkoutModel?.checkoutSession.orEmpty()
        if (session.isEmpty()) {
            // With no session, no request is made and the error is posted right away.
            result.postValue(ThreeDSecureChallengeResponse(error = "checkout_session_missing"))
            return
        }
        // Nothing observes on the main thread, so the callbacks run on PaymentApi's scheduler (IO
        // by default), which is why postValue is used. A failure without a message posts the fixed
        // key.
        disposables.add(
            paymentApi.getThreeDSecureChallenge(session).subscribe(
                { result.postValue(it) },
                { result.postValue(ThreeDSecureChallengeResponse(error = it.message ?: "three_d_secure_challenge")) }
            )
        )
    }
}
