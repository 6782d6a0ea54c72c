/*
 * Requests installment information, maps the DTO to a model inside the stream, and hands back the
 * first outcome as a Single.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.features.base.models.mappers.mapModel
import com.valrenix.payments.network.api.CardApi
import com.valrenix.payments.network.services.cardIIn.models.InstallmentsModel
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class GetInstallmentsInformationUseCaseImpl(
    private val cardApi: CardApi
) : BaseUseCase(), GetInstallmentsInformationUseCase {
    override fun invoke(
        iin: String,
        checkoutSessionId: String,
        type: String?,
        issuerName: String?,
        issuerCode: String?
    ): Single<ObjectNotifier<InstallmentsModel>> {
        val response: BehaviorSubject<ObjectNotifier<InstallmentsModel>> = BehaviorSubject.create()

        // Null type and issuer values are forwarded as given. Because mapping runs inside map, an
        // exception there reaches the error handler and becomes an error notifier.
        val disposable = cardApi.getInstallmentsInformation(
            iin,
            checkoutSessionId,
            type,
            issuerName,
            issuerCode
        ).map { installmentDTO ->
            installmentDTO.mapModel()
        }.subscribe(
            { data ->
                response.onNext(ObjectNotifier(data))
            },
            { error ->
                response.onNext(ObjectNotifier(error = error))
            }
        )
        disposables.add(disposable)

        // firstOrError takes the one notifier emitted, so both success and failure complete the
        // Single successfully.
        return response.firstOrError()
    }
}
