/*
 * Declares the messages of a menu category screen in three nested sealed hierarchies: UiIntent for
 * inputs such as search, tab choice and product taps, UiState for the data rendered, and UiAction
 * for one-off events like navigation or an error.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

sealed class MenuCategoryViewContract : BaseViewContract() {
    /**
     * Data objects carry no payload, while data classes carry the input's value.
     */
    sealed class UiIntent {
        data object LoadData : UiIntent()
        data class SearchProduct(val searchText: String) : UiIntent()
        data class ProductSelected(val product: CategoryProduct) : UiIntent()
        data class SelectTab(val position: Int) : UiIntent()
        data class SetFocusStateSearchBar(val isFocused: Boolean) : UiIntent()
        data class GoToMyOrders(val args: MyOrdersArgs) : UiIntent()
        data object RefreshProduct : UiIntent()
        data object OnClickCart : UiIntent()
    }

    /**
     * Every field has a default, so UiState() builds an empty, not-loading state;
     * lastIndexSelectedWithoutSearch starts at -1, which is no valid list position.
     */
    data class UiState(
        val loading: Boolean = false,
        val menuCategories: List<CategoryMenuUI> = listOf(),
        val isEmptySearch: Boolean = false,
        val isSearchBarFocused : Boolean = false,
        val mustHideTabs: Boolean = false,
        val lastIndexSelectedWithoutSearch : Int = -1,
        val cartItemsAmount: Int = 0
    )

    sealed class UiAction {
        data object ShowGenericError : UiAction()
        data class GoToProductDetail(val args: ProductDetailArgs) : UiAction()

        data object GoToCart : UiAction()

        /**
         * Carries the same MyOrdersArgs type that the GoToMyOrders intent takes.
         */
        data class NavigateToMyOrders(val args: MyOrdersArgs) : UiAction()
    }
}
