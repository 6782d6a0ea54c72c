/*
 * Describes the combo screen: a UiState the view renders, UiIntent events the view sends up, and
 * UiAction one-off effects carrying an error message or a link to open.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos

import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfo
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class ProductMenuComboViewContract  : BaseViewContract() {

    data class UiState(
        val isLoading: Boolean = false,
        val combos: List<ComboInfo> = listOf(),
    )

    sealed class UiIntent {
        data class OnItemSelected(
            val itemId : String?,
            val productSelected: Int
        ) : UiIntent()

        /**
         * Carries no data, so one shared instance serves every click.
         */
        data object InfoLinkClick : UiIntent()
    }

    sealed class UiAction {
        data class ShowError(
            val message : String,
        ) : UiAction()
        data class GoToInfoLink(
            val infoLink : String,
        ) : UiAction()
    }
}
