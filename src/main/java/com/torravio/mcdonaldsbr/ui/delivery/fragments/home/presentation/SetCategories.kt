/*
 * State reducer that clears the loading and error flags, keeps the non-null category titles, and
 * rebuilds the delivery items from the view model's featured categories.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal class SetCategories(
    private val content: HomeContent,
    private val viewModel: HomeDeliveryViewModel
) : Function1<UiState, UiState> {
    override fun invoke(it: UiState): UiState {
        // The cast assumes the content is WithCategories; any other HomeContent throws a
        // ClassCastException.
        val categories = (content as HomeContent.WithCategories).categories
        val categoryTitles = categories.mapNotNull { it.title }
        return it.copy(
            isLoading = false,
            isError = false,
            categories = categoryTitles,
            deliveryItems = viewModel.featuredCategories?.toPresentation().orEmpty(),
            raw = true
        )
    }
}
