/*
 * Wraps each PaymentServices call with BaseApi.subscribe, so a request runs on the given
 * scheduler, or on IO threads when none is given. Callers observe on whatever thread they choose.
 * Each method only forwards its arguments, except createOneTimeToken and expirePayment, which
 * shape them first. The results are cold: a request is sent on each subscription.
 */
package com.valrenix.payments.network.api

import com.valrenix.payments.network.services.payments.PaymentServices
import com.valrenix.components.dtos.ScreenDTO
import com.valrenix.payments.core.ThreeDSecureChallengeResponse
import com.valrenix.payments.features.payment.models.PseBankModel
import com.valrenix.payments.network.services.payments.models.CreatePaymentReqDTO
import com.valrenix.payments.network.services.payments.models.ExpirePaymentDTO
import com.valrenix.payments.network.services.payments.models.OtpDTO
import com.valrenix.payments.network.services.payments.models.PaymentMethodDTO
import com.valrenix.payments.network.services.payments.models.OneTimeTokenRequestDTO
import com.valrenix.payments.network.services.payments.models.PaymentStateDTO
import com.valrenix.payments.network.services.payments.models.TokenDTO
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

/** The payment calls of PaymentServices, each run on BaseApi's scheduler. */
class PaymentApi internal constructor(
    private val services: PaymentServices
) : BaseApi() {

    /**
     * Returns the raw PaymentStateDTO of the checkout session.
     */
    fun getState(checkoutSession: String, scheduler: Scheduler? = null): Single<PaymentStateDTO> =
        subscribe(single = services.getState(checkoutSession), scheduler = scheduler)

    /**
     * The checkout session is read from the body and passed separately as well, so the caller
     * gives it once.
     */
    fun createOneTimeToken(body: OneTimeTokenRequestDTO, scheduler: Scheduler? = null): Single<TokenDTO> =
        subscribe(single = services.createOneTimeToken(body.checkoutSession, body), scheduler = scheduler)

    /**
     * The response type is the public ThreeDSecureChallengeResponse, handed on unmapped.
     */
    fun getThreeDSecureChallenge(checkoutSession: String, scheduler: Scheduler? = null): Single<ThreeDSecureChallengeResponse> =
        subscribe(single = services.getThreeDSecureChallenge(checkoutSession), scheduler = scheduler)

    fun sendOtp(checkoutSession: String, body: OtpDTO, scheduler: Scheduler? = null): Completable =
        subscribe(completable = services.sendOtp(checkoutSession, body), scheduler = scheduler)

    /**
     * Returns a ScreenDTO that describes the PSE form for the given method type.
     */
    fun getPseForm(checkoutSession: String, paymentMethodType: String, scheduler: Scheduler? = null): Single<ScreenDTO> =
        subscribe(single = services.getPseForm(checkoutSession, paymentMethodType), scheduler = scheduler)

    /**
     * Sends the payment request body and returns the resulting token.
     */
    fun createToken(checkoutSession: String, body: CreatePaymentReqDTO, scheduler: Scheduler? = null): Single<TokenDTO> =
        subscribe(single = services.createToken(checkoutSession, body), scheduler = scheduler)

    /**
     * vaultedToken may be null. GetPaymentInformationUseCase also turns "" into null before
     * calling.
     */
    fun getPaymentMethod(checkoutSession: String, paymentMethodType: String, vaultedToken: String?, scheduler: Scheduler? = null): Single<PaymentMethodDTO> =
        subscribe(single = services.getPaymentMethod(checkoutSession, paymentMethodType, vaultedToken), scheduler = scheduler)

    /**
     * The banks arrive already as PseBankModel, so no mapping is needed.
     */
    fun getPseBanks(checkoutSession: String, scheduler: Scheduler? = null): Single<List<PseBankModel>> =
        subscribe(single = services.getPseBanks(checkoutSession), scheduler = scheduler)

    /**
     * Keyed by payment code rather than checkout session. It completes with no value.
     */
    fun paymentAck(paymentCode: String, scheduler: Scheduler? = null): Completable =
        subscribe(completable = services.paymentAck(paymentCode), scheduler = scheduler)

    /**
     * The reason string is wrapped in an ExpirePaymentDTO body.
     */
    fun expirePayment(checkoutSession: String, abandonedReason: String, scheduler: Scheduler? = null): Completable =
        subscribe(completable = services.expirePayment(checkoutSession, ExpirePaymentDTO(abandonedReason)), scheduler = scheduler)
}
