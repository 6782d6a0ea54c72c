/*
 * Defines the state, one-off events and user inputs exchanged by the product detail customization
 * screen. The view sends UiIntent values in, renders a single UiState snapshot and reacts to
 * UiAction events for navigation, alerts and toasts. All three are nested in a sealed contract
 * extending BaseViewContract, so a `when` over UiAction or UiIntent can be exhaustive.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

sealed class ProductDetailCustomizationContract : BaseViewContract() {

    /**
     * Every field has a default, so UiState() is a valid starting state: not loading, buttons
     * disabled, no product or option groups, and isFlowA true.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val areButtonsEnabled: Boolean = false,
        val isEditing: Boolean = false,
        val product: ProductItem? = null,
        val customizeOptionGroups: CustomizeOptionGroup? = null,
        val isComboOfCombos: Boolean = false,
        val selectedItemMenuOfCombo: OptionGroupCustomization? = null,
        val gPayPromoConfig: PromoTextsConfigView? = null,
        val categoryName: String? = null,
        val isFlowA: Boolean = true,
    )

    sealed class UiAction {
        data object Dismiss : UiAction()

        data object ShowProductError : UiAction()

        data object ShowProductErrorRedirectToProductV1 : UiAction()

        data class NavigateToUrlBrowser(val url: String) : UiAction()

        /**
         * Bundles the alert configuration with the callback to invoke on confirmation; because it
         * is a data class holding a lambda, two instances are equal only when they share the same
         * lambda reference.
         */
        data class ShowLimitOrderAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit
        ) : UiAction()

        data class ShowToast(
            val config: CustomToastInfo,
        ) : UiAction()

        data object GoToCart : UiAction()
        data object GoToMyOrders : UiAction()
    }

    /**
     * Cases without data are data objects, so each compares equal to itself and prints its own
     * name.
     */
    sealed class UiIntent {
        data class OnQuantityProductChanged(
            val quantity: Int
        ) : UiIntent()

        data object Load : UiIntent()

        data object OnShowToast : UiIntent()

        data class OnCustomizeSecondLevel(
            val optionGroup: OptionGroupCustomization,
        ) : UiIntent()

        data class OnCustomizeItem(
            val optionGroup: OptionGroupCustomization,
        ) : UiIntent()

        data class OnSelectChoiceCustomization(
            val item: SelectableMandatoryOption
        ) : UiIntent()

        data class OnSingleSelectedCustomization(
            val item: OptionCustomizationItem
        ) : UiIntent()

        data class OnCheckedCustomization(
            val item: SelectableOption
        ) : UiIntent()

        /**
         * Pairs one QuantityOption with its new quantity; the Int type allows any value, including
         * zero or negative.
         */
        data class OnChangedQtyCustomization(
            val item: QuantityOption,
            val qty: Int
        ) : UiIntent()

        data class OnOpenMenuOfCombo(
            val item: OptionGroupCustomization
        ) : UiIntent()

        data object OnCloseMenuOfCombo : UiIntent()
        data object OnCloseCustomization : UiIntent()
        data object OnBackCustomization : UiIntent()
        data object OnBackPressed : UiIntent()
        data object OnSaveCustomization : UiIntent()
        data object OnSaveMenuOfCombo : UiIntent()

        data object OnShowHiddenItems : UiIntent()

        data object OnAddToCart : UiIntent()

        data object OnPayNow : UiIntent()

        data class OnClickOptionGroupSize(
            val optionGroupSize: OptionGroupSize
        ) : UiIntent()

        /**
         * Unlike OnClickOptionGroupSize, the size is nullable here, so this intent can be sent
         * with null.
         */
        data class SaveSelectedSizeByDefault(
            val optionGroupSize: OptionGroupSize?
        ) : UiIntent()
    }
}
