/*
 * Contract for loading the dynamic form screen of one payment method type in a checkout session,
 * streamed as ObjectNotifier-wrapped ScreenModelView values.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.components.models.ScreenModelView
import com.valrenix.payments.base.usesCases.ObjectNotifier

import io.reactivex.Observable

interface GetDynamicFormUseCase {
    operator fun invoke(checkoutSession: String, paymentMethodType: String): Observable<ObjectNotifier<ScreenModelView>>
}
