package com.torravio.mcdonaldsbr.ui.activities.main.contract

import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Ecommerce actions extend MainViewContract.UiAction so one action stream carries every mediator's
 * output.
 */
sealed class EcommerceMediatorUiAction : MainViewContract.UiAction() {
    data object GoToCart : EcommerceMediatorUiAction()
    data object GoToMyOrders : EcommerceMediatorUiAction()
    /** The restaurant (pick-up) or delivery address selection. */
    data class GoToSelection(val type: DeliveryType) : EcommerceMediatorUiAction()
    data class ShowConfirmationAlert(val config: InformationAlert.Configuration, val confirm: () -> Unit) : EcommerceMediatorUiAction()
    data object SetCartEmpty : EcommerceMediatorUiAction()
    data object ShowCoachMarking : EcommerceMediatorUiAction()
}
