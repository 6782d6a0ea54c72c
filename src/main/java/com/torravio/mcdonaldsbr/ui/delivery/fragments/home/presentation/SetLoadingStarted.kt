/*
 * Reducer that starts loading and clears any earlier error, leaving the other state fields
 * untouched.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal object SetLoadingStarted : Function1<UiState, UiState> {
    override fun invoke(it: UiState) = it.copy(isLoading = true, isError = false)
}
