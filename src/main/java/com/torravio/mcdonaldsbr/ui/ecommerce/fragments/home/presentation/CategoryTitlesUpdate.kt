/*
 * Turns a category list into a UiState reducer that replaces only the section titles and leaves
 * every other state field as it was.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.filterDarkAndRemoveEmptyCategories

internal class CategoryTitlesUpdate(
    private val categories: List<CategoryLite>,
) : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState {
        // Titles come from the categories that remain after filterDarkAndRemoveEmptyCategories,
        // and null titles are dropped, so sections can be shorter than the filtered list.
        return state.copy(
            sections = categories.filterDarkAndRemoveEmptyCategories()
                .mapNotNull { it.title },
        )
    }
}
