/*
 * Reducer that loads the enrolled payment methods into the checkout UI state. It maps them to
 * presentation items through the actions' strings provider, shows the carousel screen and hides
 * the confirm screen.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods.commos

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.toPresentation
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod

internal class LoadPaymentMethodsScreenCardsState(
    private val enrolledPaymentMethods: List<YunoPaymentMethod>,
    private val actions: BasePaymentMethodsViewModelWithActions
) : (BaseCheckoutViewModelWithActions.UiState) -> BaseCheckoutViewModelWithActions.UiState {
    /**
     * The add-new button shows only while fewer than 4 methods are enrolled, so a list of 3 shows
     * it and a list of 4 hides it.
     */
    override fun invoke(state: BaseCheckoutViewModelWithActions.UiState): BaseCheckoutViewModelWithActions.UiState =
        state.copy(
            paymentMethods = enrolledPaymentMethods.toPresentation(actions.stringsProvider),
            showAddNewPaymentMethodButton = enrolledPaymentMethods.size < 4,
            showPaymentCarouselScreen = true,
            showConfirmPaymentScreen = false
        )
}
