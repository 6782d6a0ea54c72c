package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

/**
 * The copy arguments are positional, so reordering UiState's constructor parameters changes which
 * flags get cleared.
 */
object ProductImpressionsStateUpdate : (HomeEcommerceViewContract.UiState) -> HomeEcommerceViewContract.UiState {
    // Clears the first two flags and marks the impressions as sent.
    override fun invoke(
        state: HomeEcommerceViewContract.UiState,
    ) = state.copy(false, false, productImpressionSent = true)
}
