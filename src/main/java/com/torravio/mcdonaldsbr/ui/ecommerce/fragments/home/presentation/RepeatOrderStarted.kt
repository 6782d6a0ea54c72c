/*
 * A UiState reducer that copies the state with the first primary-constructor property of UiState
 * set to true, unlike the repeat-order reducers that set false.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState

internal object RepeatOrderStarted : (@JvmSuppressWildcards UiState) -> UiState {
    override fun invoke(state: UiState) = state.copy(true)
}
