package com.valrenix.payments.network.api

import com.valrenix.payments.network.services.payments.PaymentServices
import com.valrenix.payments.network.services.payments.models.PaymentStateDTO
import io.reactivex.Scheduler
import io.reactivex.Single

/** The payment calls of PaymentServices, each run on BaseApi's scheduler. */
class PaymentApi internal constructor(
    private val services: PaymentServices
) : BaseApi() {

    fun getState(checkoutSession: String, scheduler: Scheduler? = null): Single<PaymentStateDTO> =
        subscribe(single = services.getState(checkoutSession), scheduler = scheduler)
}
