/*
 * Reducer that ends loading and sets the error flag, keeping all other state fields.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal object SetLoadingError : Function1<UiState, UiState> {
    override fun invoke(it: UiState) = it.copy(isLoading = false, isError = true)
}
