/*
 * Fetches SDK settings for a checkout session from the core API, maps the response into a model
 * and stores it in the settings repository. It then reports success or the failure to callers
 * through a subject that replays the latest result.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.core.repositories.SdkSettingsRepository
import com.valrenix.payments.core.repositories.models.mapModel
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.SdkSettingsDTO

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class GetSdkSettingsUseCaseImpl(
    private val coreApi: CoreApi,
    private val paramsSdkSettingsRepository: SdkSettingsRepository
) : BaseUseCase(), GetSdkSettingsUseCase {

    override operator fun invoke(checkoutSession: String): Observable<ObjectNotifier<Boolean>> {
        // A BehaviorSubject keeps the latest result, so a caller that subscribes after the request
        // has already finished still receives it.
        val sdkSettings: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()
        disposables.add(coreApi.getSdkSettings(checkoutSession).subscribe({
            saveSdkSettings(it)
            sdkSettings.onNext(ObjectNotifier(value = true))
        }, {
            sdkSettings.onNext(ObjectNotifier(error = it))
        }))
        return sdkSettings
    }

    private fun saveSdkSettings(data: SdkSettingsDTO) {
        val model = mapModel(data)
        paramsSdkSettingsRepository.set(model)
    }
}
