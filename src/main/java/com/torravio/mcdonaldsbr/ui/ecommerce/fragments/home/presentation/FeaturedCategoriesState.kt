/*
 * A reducer that recomputes the UiState items from view-model fields read at the moment it runs,
 * and changes nothing else in the state.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

internal class FeaturedCategoriesState(
    private val viewModel: HomeEcommerceViewModel,
) : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    override fun invoke(state: HomeEcommerceViewContract.UiState): HomeEcommerceViewContract.UiState {
        return state.copy(
            items = toPresentation(
                featured = viewModel.featuredCategories.orEmpty(),
                repeatableOrders = viewModel.repeatableOrders,
                userPoints = viewModel.userPoints,
                countryConfiguration = viewModel.countryConfiguration?.countryConfiguration,
                stringsProvider = viewModel.stringsProvider,
            ),
        )
    }
}
