/*
 * Keeps the UI state for the menu category product list and updates it from intents. Each intent
 * passes a copy to the inherited setState, which changes one UiState field and keeps the rest. The
 * starting state is a UiState with only default values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose.menu_category_products

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseSingleStateViewModel

import javax.inject.Inject

class MenuCategoriesProductsUiViewModel @Inject constructor() :
    BaseSingleStateViewModel<MenuCategoriesProductsUiViewModel.UiState, MenuCategoriesProductsUiViewModel.UiIntent>() {

    /**
     * Built once, so every getInitialViewState call returns this same instance.
     */
    private val initialViewState: UiState = UiState()

    override fun getInitialViewState(): UiState {
        return initialViewState
    }

    override suspend fun manageIntent(intent: UiIntent) {
        // Because UiIntent is sealed, this when covers both subclasses without an else branch.
        when (intent) {
            is UiIntent.SetPostScrollIndexItemByDefault -> setState {
                copy(
                    postScrollIndexItem = intent.index
                )
            }

            is UiIntent.SetIfIsAfterClearFocus -> setState {
                copy(
                    justClearFocus = intent.clearFocus,
                )
            }
        }
    }

    /**
     * postScrollIndexItem starts at INITIAL_INDEX until a SetPostScrollIndexItemByDefault intent
     * sets it.
     */
    data class UiState(
        val isSearchBarFocused: Boolean = false,
        val isSectionClicked: Boolean = false,
        val shouldScrollToItem: Boolean = true,
        val justClearFocus: Boolean = false,
        val postScrollIndexItem: Int = INITIAL_INDEX
    )

    sealed class UiIntent {
        data class SetIfIsAfterClearFocus(val clearFocus: Boolean) : UiIntent()
        data class SetPostScrollIndexItemByDefault(val index: Int) : UiIntent()
    }
}
