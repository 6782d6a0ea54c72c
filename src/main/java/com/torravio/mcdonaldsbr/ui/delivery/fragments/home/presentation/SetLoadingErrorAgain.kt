/*
 * Reducer with the same effect as SetLoadingError: loading stops and the error flag turns on.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.HomeDeliveryViewModel.UiState

internal object SetLoadingErrorAgain : Function1<UiState, UiState> {
    override fun invoke(it: UiState) = it.copy(isLoading = false, isError = true)
}
