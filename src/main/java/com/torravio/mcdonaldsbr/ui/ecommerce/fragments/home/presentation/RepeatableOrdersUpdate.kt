/*
 * UiState reducer that rebuilds the presentation from the view model's featured categories,
 * repeatable orders, user points, country configuration and strings, reading them when invoked
 * rather than when constructed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState

internal class RepeatableOrdersUpdate(
    private val viewModel: HomeEcommerceViewModel
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState = uiState.copy(
        presentation =
            viewModel.featuredCategories.toPresentation(
                viewModel.repeatableOrders,
                viewModel.userPoints,
                viewModel.countryConfiguration?.countryConfiguration,
                viewModel.stringsProvider
            )
    )
}
