package com.valrenix.payments.network.services.payments

import com.valrenix.payments.core.ThreeDSecureChallengeResponse
import com.valrenix.payments.network.services.payments.models.OneTimeTokenRequestDTO
import com.valrenix.payments.network.services.payments.models.PaymentStateDTO
import com.valrenix.payments.network.services.payments.models.TokenDTO
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Retrofit interface of the payment endpoints of a checkout session. */
internal interface PaymentServices {

    @GET("checkout/sessions/{checkout_session}/payment")
    fun getState(@Path("checkout_session") checkoutSession: String): Single<PaymentStateDTO>

    @POST("checkout/sessions/{checkout_session}/one-time-token")
    fun createOneTimeToken(
        @Path("checkout_session") checkoutSession: String,
        @Body body: OneTimeTokenRequestDTO
    ): Single<TokenDTO>

    @GET("checkout/sessions/{checkout_session}/three-d-secure/challenge")
    fun getThreeDSecureChallenge(@Path("checkout_session") checkoutSession: String): Single<ThreeDSecureChallengeResponse>
}
