/*
 * Stateless UiState reducer that returns a copy with the rating alert shown; it is the counterpart
 * of HideRatingAlertState.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState

internal object ShowRatingAlertState : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState =
        uiState.copy(showRatingAlert = true)
}
