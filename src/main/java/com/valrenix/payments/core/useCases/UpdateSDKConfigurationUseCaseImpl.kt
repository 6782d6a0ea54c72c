/*
 * Loads the SDK configuration from the core API and spreads it across several repositories:
 * countries, document types, links, payment-method settings and the payment-state refresh
 * interval. The result goes into a BehaviorSubject, so a caller that subscribes late still sees
 * it. Success is emitted only after the save step has run.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.core.repositories.CountryRepository
import com.valrenix.payments.core.repositories.GlobalDataRepository
import com.valrenix.payments.core.repositories.LinkUrlsRepository
import com.valrenix.payments.core.repositories.PaymentMethodsRepositoryConfig
import com.valrenix.payments.core.repositories.UserDocumentRepository
import com.valrenix.payments.core.repositories.models.mapModel
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.SDKInformationDTO

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class UpdateSDKConfigurationUseCaseImpl(
    private val coreApi: CoreApi,
    private val linksRepository: LinkUrlsRepository,
    private val countryRepository: CountryRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val userDocumentRepository: UserDocumentRepository,
    private val paymentMethodsRepositoryConfig: PaymentMethodsRepositoryConfig
) : BaseUseCase(), UpdateSDKConfigurationUseCase {
    
    override operator fun invoke(): Observable<ObjectNotifier<Boolean>> {
        val configNotifier: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()
        disposables.add(coreApi.getConfiguration().subscribe({
            saveConfigInformation(it)
            configNotifier.onNext(ObjectNotifier(value = true))
        }, {
            configNotifier.onNext(ObjectNotifier(error = it))
        }))
        return configNotifier
    }

    private fun saveConfigInformation(data: SDKInformationDTO) {
        // Countries and document types are mapped one element at a time, so an empty list is
        // stored as an empty list.
        countryRepository.set(data.countries.map {
            mapModel(it)
        })
        userDocumentRepository.set(data.documentTypes.map {
            mapModel(it)
        })
        // Links are stored as received, with no mapping step.
        linksRepository.set(data.links)
        // Payment methods and the refresh time are optional; when either is null, its repository
        // is not written at all.
        data.paymentMethods?.let {
            val model = mapModel(it)
            paymentMethodsRepositoryConfig.set(model)
        }
        data.timeToRefresh?.let {
            val doubleValue = it.toDouble()
            globalDataRepository.setTimeToRefreshPaymentState(value = doubleValue)
        }
    }
}
