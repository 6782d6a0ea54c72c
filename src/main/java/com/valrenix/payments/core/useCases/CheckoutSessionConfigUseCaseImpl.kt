/*
 * Fetches a checkout session's configuration, stores its fraud, 3-D Secure and payment parameters
 * in two repositories, and reports success or failure on a replaying stream. The API call is
 * subscribed inside invoke, so the request starts when invoke is called, not when the caller
 * subscribes.
 */
package com.valrenix.payments.core.useCases

import com.valrenix.payments.base.usesCases.BaseUseCase
import com.valrenix.payments.base.usesCases.ObjectNotifier
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.core.repositories.models.mapModel
import com.valrenix.payments.network.api.CoreApi
import com.valrenix.payments.network.services.core.models.CheckoutSessionConfigDTO
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CheckoutSessionConfigUseCaseImpl(
    private val coreApi: CoreApi,
    private val paramsRepositoryFraud: ParamsRepositoryFraud,
    private val paramsRepositoryPayment: ParamsRepositoryPayment
) : BaseUseCase(), CheckoutSessionConfigUseCase {

    override fun invoke(
        checkoutSession: String,
        paymentMethodType: String?
    ): Observable<ObjectNotifier<Boolean>> {
        // A BehaviorSubject replays its latest item, so a caller that subscribes after the
        // response arrives still receives it.
        val response: BehaviorSubject<ObjectNotifier<Boolean>> = BehaviorSubject.create()

        // Failures are emitted as an error notifier rather than through onError, so the returned
        // stream never terminates with an error.
        val disposable =
            coreApi.getCheckoutSessionConfig(checkoutSession, paymentMethodType).subscribe(
                { data ->
                    saveCheckoutSessionConfig(data)
                    // The repositories are written before this emission, so subscribers already
                    // see the saved parameters.
                    response.onNext(ObjectNotifier(data = true))
                },
                { error ->
                    response.onNext(ObjectNotifier(error = error))
                }
            )
        disposables.add(disposable)

        return response
    }

    private fun saveCheckoutSessionConfig(data: CheckoutSessionConfigDTO?) {
        data?.let { sessionConfigModel ->
            val fraudScreeningModel =
                sessionConfigModel.fraudScreening.map { fraudScreeningModel ->
                    fraudScreeningModel.mapModel()
                }
            val threeDSecureModel =
                sessionConfigModel.threeDSecure.map { threeDSecureModel -> threeDSecureModel.mapModel() }
            val paymentModel =
                sessionConfigModel.payment.map { paymentModel -> paymentModel.mapModel() }

            // Fraud entries come first, then 3-D Secure; for example, two screening items and one
            // 3DS item give a three-item list.
            val paramsFraud = fraudScreeningModel + threeDSecureModel

            paramsRepositoryFraud.set(paramsFraud)
            paramsRepositoryPayment.set(paymentModel)
        }
    }
}
