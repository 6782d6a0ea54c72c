package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.PseBankModel
import com.valrenix.payments.network.api.PaymentApi
import io.reactivex.Single

/** The banks a PSE transfer of the checkout session can be paid from, or the request's error. */
interface GetPseBanksUseCase {
    operator fun invoke(checkoutSession: String): Single<ObjectNotifier<List<PseBankModel>>>
}

internal class GetPseBanksUseCaseImpl(private val paymentApi: PaymentApi) : GetPseBanksUseCase {
    override fun invoke(checkoutSession: String): Single<ObjectNotifier<List<PseBankModel>>> =
        paymentApi.getPseBanks(checkoutSession)
            .map { ObjectNotifier(it) }
            .onErrorReturn { ObjectNotifier(error = it) }
}
