/*
 * Loads the payment-methods screen for a checkout session through DynamicSdkApi, maps the DTO to a
 * ScreenModelView and returns the first outcome as a Single. Success and failure both arrive as an
 * ObjectNotifier value, not as a Single error.
 */
package com.valrenix.payments.features.payment.useCases

import com.valrenix.components.mappers.toScreen
import com.valrenix.components.models.ScreenModelView
import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.network.api.DynamicSdkApi
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

internal class GetDynamicSdkPaymentMethodsUseCase(
    private val dynamicSdkApi: DynamicSdkApi,
) : BaseUseCase() {

    operator fun invoke(checkoutSession: String): Single<ObjectNotifier<ScreenModelView>> {
        val result = BehaviorSubject.create<ObjectNotifier<ScreenModelView>>()

        disposables.add(
            dynamicSdkApi.getPaymentMethodsScreen(checkoutSession)
                .subscribe(
                    { screenDto ->
                        val mapped: ScreenModelView = screenDto.toScreen()
                        result.onNext(ObjectNotifier(mapped))
                    },
                    { error ->
                        result.onNext(ObjectNotifier(error = error))
                    },
                ),
        )

        // firstOrError turns the subject into a Single of its first item; because the subject
        // replays its latest value, a result emitted before anyone subscribes is not lost.
        return result.firstOrError()
    }
}
