/*
 * Fetches the dynamic form of type "PSE_FORM" for the checkout session when the view model is
 * built and publishes DynamicFormScreenState on the main thread. On subscribe the state becomes
 * loading. A response with data then gives a fresh state holding the form, while one without data
 * copies the last state with loading cleared and, if it has an error, adds an error model.
 */
package com.valrenix.payments.features.payment.viewModels

import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.base.viewModels.ErrorModelView
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.useCases.GetDynamicFormUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

internal class DynamicPseFormViewModel(
    private val checkoutModel: CheckoutModel,
    private val getPseFormUseCase: GetDynamicFormUseCase
) : BaseViewModel() {

    private val screenState =
        BehaviorSubject.create<DynamicFormScreenState>()

    internal val onScreenChange: Observable<DynamicFormScreenState>

    init {
        getPseForm()
        onScreenChange = screenState.observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPseForm() {
        disposables.add(
            getPseFormUseCase.invoke(
                checkoutModel.checkoutSession,
                "PSE_FORM"
            )
                .doOnSubscribe { screenState.onNext(DynamicFormScreenState(isLoading = true)) }
                .subscribe { dataOrError ->
                    dataOrError.data?.let {
                        // A new state is built here rather than a copy, so any earlier errorModel
                        // is dropped.
                        screenState.onNext(DynamicFormScreenState(screenModelView = it, isLoading = false))
                    } ?: run {
                        // The !! depends on doOnSubscribe having already emitted the loading
                        // state, which it does before any response can arrive.
                        screenState.onNext(screenState.value!!.copy(isLoading = false))
                        dataOrError.error?.let { validateState(it) }
                    }
                }
        )
    }

    /**
     * Copies the current state, so the form already shown stays and only loading and the error
     * change.
     */
    private fun validateState(error: Throwable) {
        screenState.onNext(
            screenState.value!!
                .copy(
                    isLoading = false,
                    errorModel = ErrorModelView(message = error.message)
                )
        )
    }
}
