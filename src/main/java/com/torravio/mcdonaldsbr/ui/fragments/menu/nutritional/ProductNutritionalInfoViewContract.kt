/*
 * Groups the nutritional-info view's state, incoming intents and outgoing one-shot actions as
 * nested types under a BaseViewContract subclass.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional

import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfo
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class ProductNutritionalInfoViewContract: BaseViewContract() {

    data class UiState(
        val items: List<NutritionalInfo>? = null
    )

    sealed class UiIntent {
        class OnInfo(val url: String?): UiIntent()
        class SelectSibling(val position: Int): UiIntent()
    }

    sealed class UiAction {
        class GoToWeb(val url: String): UiAction()
        class ShowError(val message: String): UiAction()
    }
}
