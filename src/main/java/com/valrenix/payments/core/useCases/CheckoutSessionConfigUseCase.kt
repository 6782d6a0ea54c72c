package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import io.reactivex.Observable

/**
 * Loads the fraud screening, 3DS and payment providers of a checkout session (for one payment
 * method type, or for all when null) into their repositories; emits true once they are stored.
 */
interface CheckoutSessionConfigUseCase {
    fun invoke(checkoutSession: String, paymentTypeName: String? = null): Observable<ObjectNotifier<Boolean>>
}
