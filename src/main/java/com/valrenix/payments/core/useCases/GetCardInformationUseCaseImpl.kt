/*
 * Looks up card information for an IIN through the card API, maps the result to a model, and
 * returns the first outcome as a Single.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.base.models.mappers.mapModel
import com.valrenix.payments.network.api.CardApi
import com.valrenix.payments.network.services.cardIIn.models.IINInformationModel
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class GetCardInformationUseCaseImpl(
    private val cardApi: CardApi
) : BaseUseCase(), GetCardInformationUseCase {
    override fun invoke(iin: String): Single<ObjectNotifier<IINInformationModel>> {
        // The subject keeps the latest item, so firstOrError still receives it if the API answers
        // before the caller subscribes.
        val response: BehaviorSubject<ObjectNotifier<IINInformationModel>> = BehaviorSubject.create()

        val disposable = cardApi.getCreditCardInformation(iin).subscribe(
            { data ->
                val iinModel = data.mapModel()
                response.onNext(ObjectNotifier(iinModel))
            },
            { error ->
                response.onNext(ObjectNotifier(error = error))
            }
        )
        disposables.add(disposable)

        // Errors arrive as notifiers, so the Single succeeds even when the lookup failed.
        return response.firstOrError()
    }
}
