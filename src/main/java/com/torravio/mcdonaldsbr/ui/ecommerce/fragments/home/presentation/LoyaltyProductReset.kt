/*
 * A UiState reducer that returns a copy of the given state with the first primary-constructor
 * property of UiState set to false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState

internal object LoyaltyProductReset : (@JvmSuppressWildcards UiState) -> UiState {
    override fun invoke(state: UiState) = state.copy(false)
}
