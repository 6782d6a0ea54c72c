/*
 * Stores each emitted featured list on the view model, then asks the view model to rebuild its
 * items through FeaturedCategoriesState.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import kotlinx.coroutines.flow.FlowCollector

internal class FeaturedCategoriesCollector(
    private val viewModel: HomeEcommerceViewModel,
) : FlowCollector<FeaturedCategories> {
    override suspend fun emit(value: FeaturedCategories) {
        // This assignment must come first, because the reducer reads featuredCategories when it is
        // invoked.
        viewModel.featuredCategories = value.featured
        viewModel.updateState(FeaturedCategoriesState(viewModel))
    }
}
