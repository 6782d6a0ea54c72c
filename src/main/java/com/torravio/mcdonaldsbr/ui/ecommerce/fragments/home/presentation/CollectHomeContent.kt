/*
 * Suspends while collecting the home-content flow, the third flow in the triple, and passes each
 * value, null included, to HomeContentCollector.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_domain.model.FeaturedCategories
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import kotlinx.coroutines.flow.Flow

internal suspend fun collectHomeContent(
    flows: Triple<
        Flow<List<CategoryLite>>,
        Flow<FeaturedCategories>,
        Flow<HomeContent?>,
    >,
    viewModel: HomeEcommerceViewModel,
) {
    // The other two flows are not touched; collect returns only when the content flow completes or
    // the caller is cancelled.
    val (_, _, content) = flows
    content.collect(HomeContentCollector(viewModel))
}
