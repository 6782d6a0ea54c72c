/*
 * Reducer that marks the clicked enrolled card as selected within the payment method list and
 * stores the updated list in a copy of the checkout UI state.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EnrolledCardItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.updateCarsWithSelected

internal class OnCardClickedState(
    private val actions: BasePaymentMethodsViewModelWithActions,
    private val item: EnrolledCardItem
) :
    (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    /**
     * The card list comes from actions.state.value rather than from the state argument, so the
     * selection builds on whatever state the actions hold at that moment.
     */
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(paymentMethods = updateCarsWithSelected(actions.state.value.paymentMethods, item))
}
