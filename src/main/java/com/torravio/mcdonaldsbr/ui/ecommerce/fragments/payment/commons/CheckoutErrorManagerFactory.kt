package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.ViewModelActionsDelegate
import dagger.assisted.AssistedFactory

/**
 * Makes the [CheckoutErrorManager] of one payment view model: the view model hands itself (as the
 * delegate the manager sends its alerts through) and the two callbacks; the rest is injected.
 */
@AssistedFactory
interface CheckoutErrorManagerFactory<S, I> {
    fun create(
        parentVm: ViewModelActionsDelegate<S, I, BaseCheckoutViewModelWithActions.UiPaymentAction>,
        getOrderId: () -> String,
        refreshCreatedOrder: () -> Unit
    ): CheckoutErrorManager<S, I>
}
