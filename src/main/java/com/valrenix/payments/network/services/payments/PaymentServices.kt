/*
 * Declares the HTTP calls of a checkout session's payment for Retrofit, which builds their
 * implementation from these annotations. Every path except the acknowledgement sits under
 * checkout/sessions/{checkout_session}, filled from the checkoutSession argument. Calls typed
 * Single emit the decoded response body once. Calls typed Completable only report success or
 * failure to the caller.
 */
package com.valrenix.payments.network.services.payments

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
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit interface of the payment endpoints of a checkout session. */
internal interface PaymentServices {

    /**
     * Fetches the session's payment, with the next action it waits for kept as an untyped map.
     */
    @GET("checkout/sessions/{checkout_session}/payment")
    fun getState(@Path("checkout_session") checkoutSession: String): Single<PaymentStateDTO>

    /**
     * Posts to the same endpoint as createToken, but this body repeats the session id next to the
     * merchant-collected payment method.
     */
    @POST("checkout/sessions/{checkout_session}/one-time-token")
    fun createOneTimeToken(
        @Path("checkout_session") checkoutSession: String,
        @Body body: OneTimeTokenRequestDTO
    ): Single<TokenDTO>

    @GET("checkout/sessions/{checkout_session}/three-d-secure/challenge")
    fun getThreeDSecureChallenge(@Path("checkout_session") checkoutSession: String): Single<ThreeDSecureChallengeResponse>

    /**
     * Posts to payment/complete, and the body carries an OTP, a wallet token, or whichever of them
     * the caller fills.
     */
    @POST("checkout/sessions/{checkout_session}/payment/complete")
    fun sendOtp(@Path("checkout_session") checkoutSession: String, @Body body: OtpDTO): Completable

    /**
     * The method type goes in the query string, so this one endpoint returns the form of any
     * payment method type.
     */
    @GET("checkout/sessions/{checkout_session}/forms")
    fun getPseForm(
        @Path("checkout_session") checkoutSession: String,
        @Query("payment_method_type") paymentMethodType: String
    ): Single<ScreenDTO>

    /**
     * Shares the one-time-token endpoint with createOneTimeToken, and the body can be built by
     * PaymentMethodDTO.toCreateTokenModel for an enrolled method.
     */
    @POST("checkout/sessions/{checkout_session}/one-time-token")
    fun createToken(
        @Path("checkout_session") checkoutSession: String,
        @Body body: CreatePaymentReqDTO
    ): Single<TokenDTO>

    /**
     * Retrofit leaves a null query value out of the URL, so a null vaultedToken asks for the
     * method with no enrolled token.
     */
    @GET("checkout/sessions/{checkout_session}/payment-methods/{payment_method_type}")
    fun getPaymentMethod(
        @Path("checkout_session") checkoutSession: String,
        @Path("payment_method_type") paymentMethodType: String,
        @Query("vaulted_token") vaultedToken: String?
    ): Single<PaymentMethodDTO>

    @GET("checkout/sessions/{checkout_session}/pse/banks")
    fun getPseBanks(@Path("checkout_session") checkoutSession: String): Single<List<PseBankModel>>

    /**
     * This is the only call keyed by a payment code instead of the checkout session.
     */
    @POST("payments/{payment_code}/ack")
    fun paymentAck(@Path("payment_code") paymentCode: String): Completable

    /**
     * The body gives the reason why the payer abandoned the payment.
     */
    @POST("checkout/sessions/{checkout_session}/payment/expire")
    fun expirePayment(@Path("checkout_session") checkoutSession: String, @Body body: ExpirePaymentDTO): Completable
}
