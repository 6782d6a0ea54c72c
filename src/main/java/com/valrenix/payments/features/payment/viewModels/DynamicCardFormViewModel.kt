/*
 * Loads a card form as soon as the view model is built and publishes each step as a screen state.
 * The use case is called with the checkout session and "CARD_FORM". On subscribe it emits a
 * loading state, then either the returned screen model or a copy with loading cleared and any
 * error attached. The subscription is held in the base disposables. Two separate helpers derive
 * device or session IDs from the payment and fraud repository values.
 */
package com.valrenix.payments.features.payment.viewModels

import android.content.Context

import com.valrenix.components.extensions.getYunoOpenPayDeviceID
import com.valrenix.components.extensions.mapListProviderFraud
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.core.repositories.ParamsRepositoryFraud
import com.valrenix.payments.core.repositories.ParamsRepositoryPayment
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.useCases.GetDynamicFormUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class DynamicCardFormViewModel(
    private val checkoutModel: CheckoutModel,
    private val getDynamicFormUseCase: GetDynamicFormUseCase,
    private val paramsRepositoryFraud: ParamsRepositoryFraud,
    private val paramsRepositoryPayment: ParamsRepositoryPayment
) : BaseViewModel() {

    /**
     * Replays its latest state to new subscribers, and its value is read by the copy calls below.
     */
    private val screenState = BehaviorSubject.create<DynamicCardFormScreenState>()

    /**
     * Collectors receive states on the Android main thread, whichever thread the use case emits
     * on.
     */
    internal val onScreenChange: Observable<DynamicCardFormScreenState> = screenState.observeOn(
        AndroidSchedulers.mainThread()
    )

    init {
        getCardForm()
    }

    private fun getCardForm() {
        // doOnSubscribe emits the loading state before any response, so screenState.value is
        // non-null when the branches below call value!!.
        disposables.add(getDynamicFormUseCase(checkoutModel.checkoutSession, "CARD_FORM").doOnSubscribe {
            screenState.onNext(
                DynamicCardFormScreenState(
                    isLoading = true
                )
            )
        }.subscribe { response ->
            if (response.data == null) {
                // copy keeps earlier fields and only clears isLoading; with no data and no error,
                // the screen stays empty without an error message.
                screenState.onNext(
                    screenState.value!!.copy(
                        isLoading = false
                    )
                )
                response.error?.let { error -> validateState(error) }
            }else {
                // A fresh state replaces the loading one, so isLoading falls back to false and
                // errorModel to null.
                screenState.onNext(
                    DynamicCardFormScreenState(
                        screenModelView = response.data
                    )
                )
            }
        })
    }

    /**
     * The message comes from the throwable and may be null.
     */
    private fun validateState(error: Throwable) {
        screenState.onNext(
            screenState.value!!.copy(
                isLoading = false,
                errorModel = ErrorModelView(
                    message = error.message
                )
            )
        )
    }

    internal fun getPaymentPartySessionId(context: Context): String? {
        // A null repository value makes the check null rather than true, and an empty list makes
        // any return false; both cases return null.
        return if (paramsRepositoryPayment.value?.any { it.providerId == "OPENPAY" } == true) {
            paramsRepositoryPayment.getYunoOpenPayDeviceID(context)
        } else {
            null
        }
    }

    internal fun getFraudDeviceFingerPrint(): String? {
        // All three must hold: merchantSessionId is non-empty, the fraud repository value is
        // non-null, and its provider IDs pass mapListProviderFraud. For example, an empty
        // merchantSessionId returns null.
        val isFraudAvailable = checkoutModel.merchantSessionId.isNullOrEmpty().not() &&
                paramsRepositoryFraud.value?.map { it.providerId } !== null &&
                paramsRepositoryFraud.value?.map { it.providerId }!!.mapListProviderFraud()
        return if(isFraudAvailable) checkoutModel.merchantSessionId else null
    }

}
