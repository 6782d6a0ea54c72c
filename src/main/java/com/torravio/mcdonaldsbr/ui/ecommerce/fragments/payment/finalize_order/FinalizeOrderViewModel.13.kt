package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration

class FinalizeOrderViewModel : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    /**
     * Null until a configuration is assigned; anything that reads it has to handle that case.
     */
    private var configuration: EcommerceConfiguration? = null

    // One-off actions the screen reacts to.
    sealed class UiAction {
        object RequestLocationPermission : UiAction()
        data class ShowTipsGroup(val showGroup: Boolean) : UiAction()
        /**
         * Carries the fiscal fields together with their dynamic definitions, so the alert gets
         * both lists in one action.
         */
        data class ShowFiscalFieldsAlert(
            val fiscalFieldsData: List<FiscalField>,
            val dynamicFiscalFields: List<DynamicFiscalFields>
        ) : UiAction()
        object ShowNotificationPermissionAlert : UiAction()
        /**
         * onConfirm is a lambda, so two ShowPaymentOk values compare equal only when they hold the
         * same function instance; equality on this action is mostly by reference.
         */
        data class ShowPaymentOk(val configuration: InformationAlert.Configuration, val onConfirm: () -> Unit) : UiAction()
    }

}
