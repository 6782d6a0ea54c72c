package com.valrenix.payments.features.payment.viewModels

import android.content.Context
import com.valrenix.payments.base.viewModels.BaseViewModel
import com.valrenix.payments.core.useCases.CheckoutSessionConfigUseCase
import com.valrenix.payments.di.getInjector
import com.valrenix.payments.features.payment.models.CheckoutModel

/**
 * Loads the configuration of the current checkout session (its fraud screening and 3DS providers)
 * as soon as the merchant opens a payment client, so the third-party sessions can start before the
 * payment does.
 */
class ThirdPartySessionViewModel(
    private val checkoutSessionConfigUseCase: CheckoutSessionConfigUseCase
) : BaseViewModel() {

    /** True once the configuration of the session is stored; false while loading or after an error. */
    var isConfigLoaded: Boolean = false
        private set

    fun getConfigCheckoutSession(context: Context) {
        val checkoutModel = getInjector(context).getNullable<CheckoutModel>() ?: return
        if (checkoutModel.checkoutSession.isEmpty()) return
        isConfigLoaded = false
        disposables.add(
            checkoutSessionConfigUseCase.invoke(
                checkoutSession = checkoutModel.checkoutSession,
                paymentTypeName = checkoutModel.paymentSelected.paymentMethodType.takeIf { it.isNotEmpty() }
            ).subscribe { isConfigLoaded = it.data == true }
        )
    }
}
