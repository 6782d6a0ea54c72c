/*
 * Contract for requesting 3-D Secure setup data for a checkout session and card, reported as an
 * observable success-or-error notifier.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO

import io.reactivex.Observable

interface GetThreeDSecureSetupUseCase {
    fun invoke(
        checkoutSession: String,
        cardInformation: CardInformationThreeDSecureDTO
    ): Observable<ObjectNotifier<Boolean>>
}
