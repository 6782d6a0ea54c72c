/*
 * Defines the state, incoming intents and one-off actions of the fiscal fields form dialog as
 * nested types of one sealed contract. Entered FiscalField values travel alongside the
 * DynamicFiscalFields configuration that describes each field.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.orders_ui.ui.model.FiscalField

sealed class FiscalFieldsViewContract : BaseViewContract() {

    /**
     * Defaults describe an empty form that is not loading and has saveData switched off.
     */
    data class UiState(
        val loading : Boolean = false,
        val fiscalFieldsData: List<FiscalField> = listOf(),
        val dynamicFiscalFields: List<DynamicFiscalFields> = listOf(),
        val saveData: Boolean = false
    )


    sealed class UiIntent {
        /**
         * Supplies the starting values together with the configuration that describes each field.
         */
        data class Setup(
            val fiscalFieldsData: List<FiscalField>,
            val dynamicFiscalFields: List<DynamicFiscalFields>
        ) : UiIntent()

        object SendScreenViewEvent : UiIntent()
        data class OnSaveDataChanged(val isChecked: Boolean) : UiIntent()

        /**
         * Identifies the edited field by its configuration entry, not by position, and pairs it
         * with the raw text.
         */
        data class OnValueChanged(val field: DynamicFiscalFields, val value: String) : UiIntent()

        object OnConfirm : UiIntent()
    }

    sealed class UiAction {
        /**
         * Hands the final list of fields back as the dialog's result.
         */
        data class Dismiss(val fiscalFields: List<FiscalField>) : UiAction()
        object ShowError : UiAction()
    }
}
