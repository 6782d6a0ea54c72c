/*
 * Groups the types one list view exchanges with its logic: intents sent in, one-off actions sent
 * back, and a state snapshot to render.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list

import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.norvevex.mcdonalds.catalog_domain.model.section.MenuCategory
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract

class ProductCategoryListViewContract : BaseViewContract() {

    sealed class UiIntent {

        data class CheckAdditionalInfo(val additionalInfo: String?) : UiIntent()

        data class OnItemClick(val category: MenuCategory) : UiIntent()
    }

    sealed class UiAction {

        data object OnContentLoaded : UiAction()

        data class ShowError(val message: String) : UiAction()

        data class NavigateComboDetail(val args: ProductMenuDetailArgs) : UiAction()

        data class NavigateProductDetail(val args: ProductMenuDetailArgs) : UiAction()
    }

    /**
     * Defaults describe the state before any data arrives: not loading and an empty category list,
     * so no null checks are needed.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val menuList: List<MenuCategory> = listOf()
    )
}
