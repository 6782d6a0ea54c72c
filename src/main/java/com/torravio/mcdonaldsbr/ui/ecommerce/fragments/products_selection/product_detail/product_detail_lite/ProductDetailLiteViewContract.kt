/*
 * Groups the state, one-off actions and incoming intents of a lite product detail screen.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductLiteItem
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

sealed class ProductDetailLiteViewContract : BaseViewContract() {
    /**
     * By default the screen is not loading and has no product or category name yet.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val productItem: ProductLiteItem? = null,
        val categoryName: String? = null,
    )

    sealed class UiAction {
        data object ShowProductError : UiAction()
        data object ShowRestaurantSelection : UiAction()
    }

    sealed class UiIntent {
        data object Load : UiIntent()
        data object ClickOnStartBuy : UiIntent()
    }
}
