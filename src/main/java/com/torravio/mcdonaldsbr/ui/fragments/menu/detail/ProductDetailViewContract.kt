/*
 * Defines the messages for a product detail screen: one-shot actions sent to the view, a state
 * snapshot it renders, and intents it sends back. All three are nested in one BaseViewContract
 * subclass.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail

import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuProduct
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class ProductDetailViewContract: BaseViewContract() {

    sealed class UiAction {
        class ShowError(val message: String) : UiAction()
        class SetItems(val items: List<MenuProduct>) : UiAction()
        class MoveToPosition(val index: Int) : UiAction()
        class ShowNutritionalInfo(val args: ProductNutritionalInfoArgs) : UiAction()
    }

    /**
     * The defaults describe an idle screen with no title, both paging controls hidden and item 0
     * selected.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val title: String? = null,
        val visibleBack: Boolean = false,
        val visibleNext: Boolean = false,
        val currentItem: Int = 0
    )

    /**
     * SelectPage carries a page number and OnItemClick the tapped product, so the receiver needs
     * no view lookup.
     */
    sealed class UiIntent {
        class SelectPage(val selectedPage: Int) : UiIntent()
        class OnItemClick(val menuProduct: MenuProduct) : UiIntent()
    }
}
