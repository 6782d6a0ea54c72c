package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import kotlinx.coroutines.flow.FlowCollector

internal class HomeContentCollector(
    private val viewModel: HomeEcommerceViewModel,
) : FlowCollector<HomeContent?> {
    /**
     * An emission arriving while content is still null is dropped, null included.
     */
    override suspend fun emit(content: HomeContent?) {
        // Content is only replaced once the view model already holds some
        if (viewModel.content != null) {
            viewModel.content = content
            viewModel.manageContent()
        }
    }
}
