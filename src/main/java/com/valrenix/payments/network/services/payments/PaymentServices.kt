package com.valrenix.payments.network.services.payments

import com.valrenix.payments.network.services.payments.models.PaymentStateDTO
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** Retrofit interface of the payment endpoints of a checkout session. */
internal interface PaymentServices {

    @GET("checkout/sessions/{checkout_session}/payment")
    fun getState(@Path("checkout_session") checkoutSession: String): Single<PaymentStateDTO>
}
