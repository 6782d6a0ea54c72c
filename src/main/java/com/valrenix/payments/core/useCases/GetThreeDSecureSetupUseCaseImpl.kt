/*
 * Requests 3-D Secure setup for a checkout session and card details from the core API, maps the
 * returned setup into a model and hands it to the setup repository. Callers see the outcome
 * through the returned subject: true once the model is stored, or the error if the request fails.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.core.repositories.TreeDSecureSetupRepository
import com.valrenix.payments.core.repositories.models.mapModel
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.CardInformationThreeDSecureDTO
import com.valrenix.payments.network.services.core.models.ThreeDSecureSetupDTO

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class GetThreeDSecureSetupUseCaseImpl(
    private val coreApi: CoreApi,
    private val treeDSecureSetupRepository: TreeDSecureSetupRepository
) : BaseUseCase(), GetThreeDSecureSetupUseCase {

    override fun invoke(
        checkoutSession: String,
        cardInformation: CardInformationThreeDSecureDTO
    ): Observable<ObjectNotifier<Boolean>> {
        val threeDSecureSetup: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()
        disposables.add(
            coreApi.getThreeDSecureSetup(
                checkoutSession, cardInformation
            ).subscribe({
                // The model is stored before true is emitted, so an observer reacting to success
                // can already read the new setup from the repository.
                saveCheckoutSessionConfig(it)
                threeDSecureSetup.onNext(ObjectNotifier(value = true))
            }, {
                // On failure the repository is not written, and the error is wrapped in the
                // notifier rather than sent as onError.
                threeDSecureSetup.onNext(ObjectNotifier(error = it))
            })
        )
        return threeDSecureSetup
    }

    private fun saveCheckoutSessionConfig(data: ThreeDSecureSetupDTO) {
        val model = mapModel(data)
        treeDSecureSetupRepository.set(model)
    }
}
