/*
 * Loads the checkout session's payment methods as soon as the view model is built, exposes them
 * and a loading flag as main-thread streams, and records the method the user picks. Both subjects
 * are BehaviorSubjects, so a view that subscribes after the load has finished still gets the last
 * list and flag. Picking a method stores its type and vaulted token through PrefsManager, reports
 * a selection event, and then replaces checkoutModel.paymentSelected, the selection shared with
 * the rest of checkout.
 */
package com.valrenix.payments.features.payment.viewModels

import android.content.Context
import com.valrenix.components.extensions.orFalse
import com.valrenix.components.models.ScreenModelView
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.core.useCases.EventsType
import com.valrenix.payments.core.useCases.YunoEventReporter
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel
import com.valrenix.payments.features.payment.ui.views.PaymentSelected
import com.valrenix.payments.features.payment.useCases.GetDynamicSdkPaymentMethodsUseCase
import com.valrenix.payments.network.services.core.models.EventDTO
import com.valrenix.payments.network.services.core.models.HeadersDTO
import com.valrenix.payments.network.services.core.models.ParamsDTO
import com.valrenix.payments.preferences.PreferencesKey
import com.valrenix.payments.preferences.PrefsManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

internal class DynamicPaymentMethodListViewModel(
    private val checkoutModel: CheckoutModel,
    private val getPaymentMethodUseCase: GetDynamicSdkPaymentMethodsUseCase,
    private val eventReporter: YunoEventReporter? = null
) : BaseViewModel() {

    /**
     * Holds the latest list; a response without data emits nothing here, so subscribers keep the
     * previous list, or none.
     */
    private val paymentMethods = BehaviorSubject.create<ScreenModelView>()
    private val isLoading = BehaviorSubject.create<Boolean>()

    internal val onPaymentMethodChange: Observable<ScreenModelView>
    internal val loadingChange: Observable<Boolean>

    init {
        // Runs before the two observables are assigned; this works because the subjects keep their
        // values until someone subscribes.
        getPaymentMethods()
        onPaymentMethodChange = paymentMethods.observeOn(AndroidSchedulers.mainThread())
        loadingChange = isLoading.observeOn(AndroidSchedulers.mainThread())
    }

    private fun getPaymentMethods() {
        // Tying the subscription to disposables lets BaseViewModel end the request together with
        // the view model.
        disposables.add(
            getPaymentMethodUseCase.invoke(checkoutModel.checkoutSession)
                .doOnSubscribe { isLoading.onNext(true) }
                .doOnError { isLoading.onNext(false) }
                .subscribe { response ->
                    // Loading is cleared by every response, also one that carries an error and no
                    // data.
                    isLoading.onNext(false)
                    response.data?.let {
                        paymentMethods.onNext(it)
                    }
                }
        )
    }

    internal fun setPaymentMethodSelected(context: Context, paymentSelected: PaymentSelected) {
        val prefsManager: PrefsManager = context.getInjector().inject()
        val prefKey =
            PreferencesKey(
                "PAYMENT_SELECTED_TOKEN_PREFERENCE_KEY",
                ""
            )
        val prefTypeKey =
            PreferencesKey(
                "PAYMENT_SELECTED_TYPE_PREFERENCE_KEY",
                ""
            )
        // An empty type leaves the stored type untouched; the token below follows the same rule.
        if (paymentSelected.paymentMethodType.isNotEmpty()) {
            // The old value is removed before the new one is written under the same key.
            prefsManager.remove(context, prefTypeKey)
            prefsManager.set(context, prefTypeKey, paymentSelected.paymentMethodType)
        }
        if (paymentSelected.vaultedToken?.isNotEmpty().orFalse()) {
            prefsManager.remove(context, prefKey)
            prefsManager.set(context, prefKey, paymentSelected.vaultedToken)
        }
        // originPaymentMethodType reads the selection that checkoutModel still holds, so this
        // report must come before the assignment below; switching from a card to PSE reports type
        // PSE with origin card.
        eventReporter?.reportEventWithCheckoutModel(
            EventDTO(
                headers = HeadersDTO(
                    deviceId = "SDK_FULL"
                ),
                params = ParamsDTO(
                    paymentMethodType = paymentSelected.paymentMethodType,
                    originPaymentMethodType = checkoutModel.paymentSelected.paymentMethodType,
                ),
                type = EventsType.paymentMethod_selected.name
            ),
            context,
            checkoutModel
        )
        // Replaced last, so anything that reads checkoutModel afterwards sees the new choice.
        checkoutModel.paymentSelected = paymentSelected
    }
}
