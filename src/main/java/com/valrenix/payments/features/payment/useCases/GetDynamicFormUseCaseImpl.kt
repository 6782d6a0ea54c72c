/*
 * Fetches a dynamic form screen for a checkout session and payment method type. The API call is
 * subscribed right away, its ScreenDTO is mapped to a ScreenModelView, and the mapped screen or
 * the raw error is pushed into a BehaviorSubject, which is what callers get back.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.components.dtos.ScreenDTO
import com.valrenix.components.mappers.toScreen
import com.valrenix.components.models.ScreenModelView
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.api.PaymentApi
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class GetDynamicFormUseCaseImpl(
    private val paymentApi: PaymentApi,
) : BaseUseCase(), GetDynamicFormUseCase {
    override operator fun invoke(checkoutSession: String, paymentMethodType: String): Observable<ObjectNotifier<ScreenModelView>> {
        // A BehaviorSubject keeps its latest value, so a caller that subscribes after the response
        // has arrived still receives it.
        val result = BehaviorSubject.create<ObjectNotifier<ScreenModelView>>()

        disposables.add(
            paymentApi
                .getPseForm(checkoutSession, paymentMethodType)
                .subscribe({
                    val data: ScreenDTO = it
                    val mappedData = data.toScreen()
                    result.onNext(ObjectNotifier(mappedData))
                }, {
                    // The failure is wrapped in a notifier and not raised as a stream error, so
                    // subscribers see it only through the error field.
                    result.onNext(ObjectNotifier(error = it))
                }),
        )

        return result
    }
}
