/*
 * Requests the payment state for a checkout session, maps the response with mapModel into a
 * PaymentModel, and delivers a single ObjectNotifier as a Single, carrying either the model or the
 * API error.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.payment.models.PaymentModel
import com.valrenix.payments.features.payment.models.mapModel
import com.valrenix.payments.network.api.PaymentApi
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class GetPaymentStateUseCaseImpl(
    private val paymentApi: PaymentApi,
) : BaseUseCase(), GetPaymentStateUseCase {
    override operator fun invoke(checkoutSession: String): Single<ObjectNotifier<PaymentModel>> {
        val result = BehaviorSubject.create<ObjectNotifier<PaymentModel>>()

        disposables.add(
            paymentApi.getState(checkoutSession).subscribe(
                { response ->
                    val mapped =
                        response.mapModel()
                    result.onNext(ObjectNotifier(mapped))
                },
                {
                    // The error is wrapped as a value, so the returned Single succeeds even when
                    // the request fails.
                    result.onNext(ObjectNotifier(error = it))
                },
            ),
        )
        return result.firstOrError()
    }
}
