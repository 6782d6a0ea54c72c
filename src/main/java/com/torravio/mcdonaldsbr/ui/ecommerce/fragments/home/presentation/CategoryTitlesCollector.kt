/*
 * Receives each emitted category list and passes the view model a CategoryTitlesUpdate built from
 * it, so the section titles follow the category flow.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryTitlesCollector(
    private val viewModel: HomeEcommerceViewModel,
) : FlowCollector<List<CategoryLite>> {
    override suspend fun emit(value: List<CategoryLite>) {
        viewModel.updateState(CategoryTitlesUpdate(value))
    }
}
