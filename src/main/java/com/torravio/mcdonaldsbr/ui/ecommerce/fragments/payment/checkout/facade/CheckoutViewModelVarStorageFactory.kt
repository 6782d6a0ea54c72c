/*
 * Dagger assisted factory for CheckoutViewModelVarStorage. The caller passes the order args, its
 * coroutine scope and its state reader and writer, and Dagger supplies the use cases. Each payment
 * view model therefore gets its own storage, whose user collection runs on that view model's
 * scope.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.facade

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Makes the [CheckoutViewModelVarStorage] of one payment view model, on its scope and state. */
@AssistedFactory
interface CheckoutViewModelVarStorageFactory {
    /**
     * setState must write to the same flow passed as state, because load copies state.value and
     * hands the copy back through setState.
     */
    fun create(
        args: OrderDetailArgs?,
        viewModelScope: CoroutineScope,
        state: StateFlow<BaseCheckoutViewModelWithActions.UiState>,
        setState: (BaseCheckoutViewModelWithActions.UiState) -> Unit
    ): CheckoutViewModelVarStorage
}
